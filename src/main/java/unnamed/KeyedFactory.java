/*
 * A value object pairing an int key with a ValueSource, with equality on both. transform builds a
 * fresh KeyedValue from the pair on each call and ignores the context.
 */
package unnamed;

public final class KeyedFactory implements KeyedTransformer {
   public final int key;
   public final ValueSource source;

   public KeyedFactory(int key, ValueSource source) {
      this.key = key;
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof KeyedFactory that) {
         if (that.key == this.key && Compare.areEqual(that.source, this.source)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Key 2 with a source hash of 5 gives (5 + 62) * 31 = 2077.
      return (this.source.hashCode() + this.key * 31) * 31;
   }

   @Override
   public final Transformed transform(TransformContext context) {
      return new KeyedValue(this.key, this.source);
   }
}
