/*
 * Lazily builds windows from the source iterator inside an iterator builder, so elements are
 * pulled only as windows are requested. When the step is at least the window size, it fills plain
 * lists and drops the elements between windows. Otherwise it keeps the elements in a
 * CircularBuffer that grows up to the window size, then drops step elements after each emitted
 * window. Every windows() call reads from the same source iterator, so it is drained by the first
 * full pass.
 */
package unnamed

/**
 * Yields windows of `size` elements taken from the source iterator, moving `step` elements
 * forward each time. Trailing windows may be smaller than `size`.
 */
class SlidingWindowChunker<T>(
    size: Int,
    step: Int,
    iterator: Iterator<T>
) {
    private val size = size
    private val step = step
    private val source = iterator

    fun windows(): Iterator<List<T>> = iterator {
        val windowSize = size.toInt()
        val stepSize = step.toInt()
        // Preallocation is capped at 1024 slots; in the overlapping path the buffer grows later
        // when needed.
        val initialCapacity = if (windowSize <= 1024) windowSize else 1024
        // With size 3 and step 5 the gap is 2: elements 1–3 form a window, 4 and 5 are skipped,
        // and 6–8 form the next one.
        val gap = stepSize - windowSize
        if (gap >= 0) {
            // Windows do not overlap: collect into a list and skip the gap in between.
            var window = ArrayList<T>(initialCapacity)
            var skip = 0
            while (source.hasNext()) {
                val element = source.next()
                if (skip > 0) {
                    skip--
                    continue
                }
                window.add(element)
                if (window.size == windowSize) {
                    yield(window)
                    // A fresh list is started so the list already yielded is never modified
                    // afterwards.
                    window = ArrayList(windowSize)
                    skip = gap
                }
            }
            if (window.isNotEmpty()) {
                yield(window)
            }
            return@iterator
        }
        // Windows overlap: keep the elements in a growing ring buffer.
        var buffer = CircularBuffer<T>(0, arrayOfNulls<Any?>(initialCapacity))
        while (source.hasNext()) {
            val capacity = buffer.capacity
            val items = buffer.items
            val element = source.next()
            if (buffer.size == capacity) {
                error("ring buffer is full")
            }
            val count = buffer.size
            items[(buffer.start + count) % capacity] = element
            buffer.size = count + 1
            if (buffer.size == capacity) {
                if (buffer.size < windowSize) {
                    // Capacity grows by about half plus one, capped at the window size: 4 becomes
                    // 7, and with a window of 6 it becomes 6.
                    var newCapacity = capacity + (capacity shr 1) + 1
                    if (newCapacity > windowSize) {
                        newCapacity = windowSize
                    }
                    // With start at 0 the slots are already in order; otherwise toArray lays them
                    // out from the oldest element first.
                    val grown = if (buffer.start == 0) {
                        items.copyOf(newCapacity)
                    } else {
                        buffer.toArray(arrayOfNulls<Any?>(newCapacity))
                    }
                    buffer = CircularBuffer(buffer.size, grown)
                    continue
                }
                // A copy is yielded because the buffer is shifted right after.
                yield(ArrayList(buffer))
                buffer.removeFirst(stepSize)
            }
        }
        // Once the source is exhausted, windows continue while more than step elements remain. For
        // example, size 4 and step 2 with 5 elements give 1–4, then 3–5, then 5.
        while (buffer.size > stepSize) {
            yield(ArrayList(buffer))
            buffer.removeFirst(stepSize)
        }
        if (buffer.isNotEmpty()) {
            // The last remainder is yielded as the buffer itself, not a copy.
            yield(buffer)
        }
    }
}
