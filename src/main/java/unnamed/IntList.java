/*
 * Growable list of primitive ints backed by an array that grows by half its length when full. size
 * counts the used slots, and elements may be longer than that. Reads and writes check the index
 * against size, report bad input through ErrorLog and otherwise return 0. equals and hashCode look
 * only at the first size elements, so spare capacity never affects them.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {

   /**
    * Count of live elements; slots at size and beyond in elements are spare capacity, and every
    * method here ignores them.
    */
   public int size;
   public int[] elements;

   public final void add(int value) {
      // Growth happens before the write, so the post-incremented index below always falls inside
      // the array.
      this.ensureCapacity(this.size + 1);
      int[] elements = this.elements;
      int index = this.size++;
      elements[index] = value;
   }

   public final void ensureCapacity(int capacity) {
      int[] elements = this.elements;
      if (elements.length < capacity) {
         // Grows to the larger of the request and 1.5 times the current length. A 16-slot array
         // that needs 17 becomes 24 slots, while a zero-length array grows to exactly the
         // requested size because 0 * 3 / 2 is 0. Arrays.copyOf keeps the existing values and
         // fills the new slots with 0.
         this.elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 3 / 2));
      }
   }

   public final int get(int index) {
      if (index >= 0 && index < this.size) {
         return this.elements[index];
      } else {
         ErrorLog.indexOutOfBounds("Index must be between 0 and size");
         // This return is reached only if ErrorLog.indexOutOfBounds returns normally.
         return 0;
      }
   }

   public final int last() {
      int size = this.size;
      // An empty list reports through ErrorLog.noSuchElement instead of reading elements[-1].
      if (size != 0) {
         int[] elements = this.elements;
         return elements[size - 1];
      } else {
         ErrorLog.noSuchElement("IntList is empty.");
         return 0;
      }
   }

   public final void removeAt(int index) {
      if (index >= 0) {
         int size = this.size;
         if (index < size) {
            int[] elements = this.elements;
            int removed = elements[index];
            // Removing the last element needs only the size decrement; otherwise copyInto is
            // called with destination offset index and source range index + 1 to size.
            if (index != size - 1) {
               SetFactory.copyInto(elements, elements, index, index + 1, size);
            }

            // The old final slot keeps its value but now lies past size, so it is no longer part
            // of the list.
            --this.size;
            return;
         }
      }

      // Reached for a negative index or one at or past size, and nothing is changed.
      ErrorLog.indexOutOfBounds("Index must be between 0 and size");
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntList) {
         IntList otherList = (IntList)other;
         int otherSize = otherList.size;
         int size = this.size;
         // Only the first size elements are compared, so lists with different capacities or
         // different spare-slot contents can still be equal.
         if (otherSize == size) {
            int[] elements = this.elements;
            int[] otherElements = otherList.elements;
            IntSpan indices = RangeUtil.until(0, size);
            int index = indices.first;
            int last = indices.last;
            // An empty span leaves nothing to compare, so lists of the same size are equal.
            if (index <= last) {
               // Walks until a mismatch, which returns false, or until the last index matches,
               // which returns true.
               for (; elements[index] == otherElements[index]; index++) {
                  if (index == last) {
                     return true;
                  }
               }
               return false;
            }
            return true;
         }
      }
      return false;
   }

   public final void set(int index, int value) {
      if (index >= 0 && index < this.size) {
         int[] elements = this.elements;
         int previous = elements[index];
         elements[index] = value;
      } else {
         ErrorLog.indexOutOfBounds("Index must be between 0 and size");
      }

   }

   @Override
   public final int hashCode() {
      int[] elements = this.elements;
      int size = this.size;
      int hash = 0;
      for (int index = 0; index < size; index++) {
         // Adds up each live element's hash times 31, so any two lists that equals accepts get the
         // same hash.
         hash += Integer.hashCode(elements[index]) * 31;
      }
      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append('[');
      int[] elements = this.elements;
      int size = this.size;

      // Joins the elements with ", " inside brackets; a list holding 1, 2, 3 prints as [1, 2, 3].
      for (int index = 0; index < size; ++index) {
         int element = elements[index];
         if (index != -1) {
            if (index != 0) {
               builder.append((CharSequence)", ");
            }

            builder.append(element);
         } else {
            builder.append((CharSequence)"...");
            return builder.toString();
         }
      }

      builder.append(']');
      String result = builder.toString();
      return result;
   }

   public IntList(int capacity) {
      int[] elements;
      if (capacity == 0) {
         // A capacity of 0 reuses IntArrays.EMPTY instead of allocating a new array.
         elements = IntArrays.EMPTY;
      } else {
         elements = new int[capacity];
      }

      this.elements = elements;
   }

   public IntList() {
      // The default starting capacity is 16 slots.
      this(16);
   }
}
