/*
 * Wraps a Payload as a modifier element that equals only itself, while its hash follows the
 * payload. createIterator builds a NodeImpl over the payload.
 */
package unnamed;

public final class IdentityWrapper extends ModifierNodeElement {

   public final Payload value;


   public IdentityWrapper(Payload payload) {
      this.value = payload;
   }

   @Override
   public final boolean equals(Object o) {
      return o == this;
   }

   @Override
   public final ElementNode createIterator() {
      return new NodeImpl(this.value);
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
