/*
 * Holds a ListSource as a SourceProvider and adds no behavior of its own.
 */
package unnamed;

public final class SourceWrapper implements SourceProvider {

   public final ListSource source;


   public SourceWrapper(ListSource listSource) {
      this.source = listSource;
   }
}
