/*
 * Holds four mutable references, each null until other code sets it; equality, hashing and
 * toString all cover exactly these four fields.
 */
package unnamed;

public final class BorderCache {
   public BorderBitmap imageBitmap = null;
   public BorderCanvas canvas = null;
   public BorderDrawScope canvasDrawScope = null;
   public BorderOutline borderPath = null;

   @Override
   public final String toString() {
      BorderBitmap imageBitmap = this.imageBitmap;
      BorderCanvas canvas = this.canvas;
      BorderDrawScope canvasDrawScope = this.canvasDrawScope;
      BorderOutline borderPath = this.borderPath;
      return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
   }

   @Override
   public final int hashCode() {
      BorderBitmap imageBitmap = this.imageBitmap;
      // Fields are combined with the multiplier 31, and a null counts as 0; because the fields are
      // mutable, the hash changes whenever one is reassigned, so a cache kept in a hash set must
      // not be changed while it is there.
      int hash = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
      BorderCanvas canvas = this.canvas;
      hash = (hash + (canvas == null ? 0 : canvas.hashCode())) * 31;
      BorderDrawScope canvasDrawScope = this.canvasDrawScope;
      hash = (hash + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
      BorderOutline borderPath = this.borderPath;
      return hash + (borderPath != null ? borderPath.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BorderCache) {
            BorderCache cache = (BorderCache) other;
            // Fields are compared in declaration order with Equality.areEqual, and the first
            // mismatch ends the check.
            if (Equality.areEqual(this.imageBitmap, cache.imageBitmap) && Equality.areEqual(this.canvas, cache.canvas) && Equality.areEqual(this.canvasDrawScope, cache.canvasDrawScope) && Equality.areEqual(this.borderPath, cache.borderPath)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
