/*
 * A singleton no-value result; instance and INSTANCE are one object.
 */
package unnamed;

public final class VoidResult {
   public static final VoidResult instance = new VoidResult();
   public static final VoidResult INSTANCE = instance;

   @Override
   public final String toString() {
      return "kotlin.Unit";
   }
}
