/*
 * Immutable pair of longs with value equality: equals compares first through Size.equalsLong and
 * second with ==.
 */
package unnamed;

public final class LongPair {
   public final long first;
   public final long second;

   public LongPair(long first, long second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongPair)) {
         return false;
      } else {
         LongPair that = (LongPair) other;
         if (!Size.equalsLong(this.first, that.first)) {
            return false;
         } else {
            return this.second == that.second;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, (1, 2) hashes to 1 * 31 + 2 = 33, because Long.hashCode of a small
      // non-negative value is that value.
      int result = Long.hashCode(this.first) * 31;
      return Long.hashCode(this.second) + result;
   }
}
