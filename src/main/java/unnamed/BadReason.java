/*
 * Wraps a failure reason string; two instances are equal exactly when their reasons are equal, and
 * the hash is the reason's own hash, so equal values hash alike.
 */
package unnamed;

public final class BadReason {
   public final String reason;

   public BadReason(String reason) {
      this.reason = reason;
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BadReason) {
            BadReason bad = (BadReason)other;
            if (this.reason.equals(bad.reason)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      return Formatting.join("Bad(reason=", this.reason, ")");
   }
}
