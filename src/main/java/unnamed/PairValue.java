/*
 * A serializable pair of two nullable values, with value equality, hashing and a "(first, second)"
 * text form.
 */
package unnamed;

import java.io.Serializable;

public final class PairValue implements Serializable {
   public final Object first;
   public final Object second;

   public PairValue(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      // Both parts compare through Compare.areEqual, so null parts are allowed.
      if (this == other) {
         return true;
      } else if (!(other instanceof PairValue that)) {
         return false;
      } else if (!Compare.areEqual(this.first, that.first)) {
         return false;
      } else {
         return Compare.areEqual(this.second, that.second);
      }
   }

   @Override
   public final int hashCode() {
      // A null part hashes as 0. First hash 1 with second hash 2 gives 33, and first hash 1 with a
      // null second gives 31.
      Object value = this.first;
      int secondHash = 0;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.second;
      if (value != null) {
         secondHash = value.hashCode();
      }

      return 31 * firstHash + secondHash;
   }

   @Override
   public final String toString() {
      return "(" + this.first + ", " + this.second + ')';
   }
}
