// Stand-in for kotlin's internal RingBuffer under the name SlidingWindowChunker uses (the same class as RingBuffer).
package unnamed

typealias CircularBuffer<T> = RingBuffer<T>
