/*
 * A value of six long parts, with equality decided part by part through e32.b and a hash built
 * from Long.hashCode of each part.
 */
package unnamed;

public final class SixPartValue {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;
   public final long fifth;
   public final long sixth;

   public SixPartValue(long first, long second, long third, long fourth, long fifth, long sixth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof SixPartValue) {
         int unusedStatic = ap.h;
         // The parts are compared in order from first to sixth with e32.b rather than ==, and the
         // first mismatch ends the test.
         if (!e32.b(this.first, ((SixPartValue)other).first)) {
            return false;
         } else if (!e32.b(this.second, ((SixPartValue)other).second)) {
            return false;
         } else if (!e32.b(this.third, ((SixPartValue)other).third)) {
            return false;
         } else if (!e32.b(this.fourth, ((SixPartValue)other).fourth)) {
            return false;
         } else if (!e32.b(this.fifth, ((SixPartValue)other).fifth)) {
            return false;
         } else {
            return e32.b(this.sixth, ((SixPartValue)other).sixth);
         }
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int unusedStatic = ap.h;
      // The hash starts from Long.hashCode(first) and is multiplied by 31 before the first
      // Strings.b fold. Long.hashCode(sixth) is added at the end without a fold.
      int result = Long.hashCode(this.first);
      result = Strings.b(result * 31, 31, this.second);
      result = Strings.b(result, 31, this.third);
      result = Strings.b(result, 31, this.fourth);
      result = Strings.b(result, 31, this.fifth);
      return Long.hashCode(this.sixth) + result;
   }
}
