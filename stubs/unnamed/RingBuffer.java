package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

/**
 * Stand-in for kotlin's internal RingBuffer (the buffer of windowed()) under the name RingBufferIterator
 * walks: size elements from startIndex in a circular array of capacity slots. Kotlin code also reads the
 * array as items and the start as start (SlidingWindowChunker's CircularBuffer).
 */
public final class RingBuffer<T> extends AbstractList<T> implements RandomAccess {
    public final Object[] elements;
    public final int capacity;
    public int startIndex;
    public int size;

    public RingBuffer(int filledSize, Object[] buffer) {
        if (filledSize < 0) {
            throw new IllegalArgumentException("ring buffer filled size should not be negative but it is " + filledSize);
        }
        if (filledSize > buffer.length) {
            throw new IllegalArgumentException("ring buffer filled size: " + filledSize + " cannot be larger than the buffer size: " + buffer.length);
        }
        this.elements = buffer;
        this.capacity = buffer.length;
        this.size = filledSize;
    }

    public Object[] getItems() {
        return elements;
    }

    public int getStart() {
        return startIndex;
    }

    @Override
    public int size() {
        return size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return (T) elements[(startIndex + index) % capacity];
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<T> iterator() {
        return new RingBufferIterator(this);
    }

    /** Drops the first n elements (n at most size). */
    public void removeFirst(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("n shouldn't be negative but it is " + n);
        }
        if (n > size) {
            throw new IllegalArgumentException("n shouldn't be greater than the buffer size: n = " + n + ", size = " + size);
        }
        if (n > 0) {
            for (int i = 0; i < n; i++) {
                elements[(startIndex + i) % capacity] = null;
            }
            startIndex = (startIndex + n) % capacity;
            size -= n;
        }
    }
}
