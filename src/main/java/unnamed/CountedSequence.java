/*
 * Pairs a source sequence with a non-negative count. a() returns a new wrapper with the count
 * raised by one, and iteration is delegated to a z built over this instance.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements no1, r30 {
   public final no1 source;
   public final int count;

   public CountedSequence(no1 source, int count) {
      this.source = source;
      this.count = count;
      // Negative counts are rejected at construction, so every instance holds a count of 0 or
      // more.
      if (count < 0) {
         String message = "count must be non-negative, but was " + count + ".";
         throw new IllegalArgumentException(message.toString());
      }
   }

   // Raises the count by one; wraps this sequence instead when the count would overflow.
   @Override
   public final no1 a() {
      int current = this.count;
      int next = current + 1;
      no1 result;
      // For example, at count Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE, which is
      // negative, so this instance is nested with count 1.
      if (next < 0) {
         result = new CountedSequence(this, 1);
      } else {
         result = new CountedSequence(this.source, next);
      }

      return result;
   }

   @Override
   public final Iterator iterator() {
      return new z(this);
   }
}
