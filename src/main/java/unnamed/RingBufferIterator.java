/*
 * Walks a ring buffer's size elements from startIndex onward, wrapping at capacity, and holds one
 * computed element between hasNext and next; remove is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class RingBufferIterator implements Iterator, Cursor2 {
   public final RingBuffer buffer;
   public int remaining;
   public int nextIndex;
   public byte state;
   public Object nextValue;

   public RingBufferIterator(RingBuffer buffer) {
      this.buffer = buffer;
      this.remaining = buffer.size;
      this.nextIndex = buffer.startIndex;
   }

   public final boolean computeNext() {
      // state is 0 when nothing is computed, 1 when a value is ready, 2 when exhausted and 3 while
      // computing; it is set to 3 first, so an exception here leaves the iterator in the failed
      // state.
      this.state = (byte)3;
      if (this.remaining == 0) {
         this.state = (byte)2;
         return false;
      } else {
         this.nextValue = this.buffer.elements[this.nextIndex];
         this.state = (byte)1;
         // The index wraps around: with capacity 4, startIndex 3 and size 2, the reads are index 3
         // and then index 0.
         this.nextIndex = (this.nextIndex + 1) % this.buffer.capacity;
         --this.remaining;
         return true;
      }
   }

   @Override
   public boolean hasNext() {
      byte state = this.state;
      boolean result;
      switch(state) {
      case 0:
         result = this.computeNext();
         break;
      case 1:
         result = true;
         break;
      case 2:
         result = false;
         break;
      default:
         result = false;
         ErrorLog.fail("hasNext called when the iterator is in the FAILED state.");
      }

      return result;
   }

   @Override
   public Object next() {
      // A value already computed by hasNext is handed over without advancing again; otherwise next
      // computes one itself.
      if (this.state == 1) {
         this.state = (byte)0;
         return this.nextValue;
      } else if (this.state == 2 || !this.computeNext()) {
         ErrorLog.noSuchElement();
         return null;
      } else {
         this.state = (byte)0;
         return this.nextValue;
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
