// Stand-in for Compose foundation's ScrollState under the name ComparisonCheck uses: the scroll offset and the
// largest offset (Integer.MAX_VALUE until a layout sets it), each an IntState.
package unnamed

open class ScrollingState(initialOffset: Int) {
    @JvmField val offsetState = IntState(initialOffset)
    @JvmField val minState = IntState(Int.MAX_VALUE)
}
