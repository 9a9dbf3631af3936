/*
 * Exposes VALUE, fixed at 0, and constructs a Marker(0) that is not kept when the class
 * initializes.
 */
package unnamed;

public abstract class Constants {

   public static final int VALUE;


   static {
      VALUE = 0;
      new Marker(0);
   }
}
