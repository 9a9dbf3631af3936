package unnamed

/**
 * Stand-in for Compose's LazyListState under its shrunk name, with the parts lazy-list prefetch
 * reads: f gives the current item provider (nq0), p the prefetch state, d whether items may be
 * prefetched ahead.
 */
class tq0(@JvmField val firstVisibleItemIndex: Int, @JvmField val firstVisibleItemScrollOffset: Int) {
    @JvmField var f: ReadableValue = ReadableValue { null }
    @JvmField val p = PrefetchState()
    @JvmField var d: Boolean = true

    /** LazyLayoutPrefetchState: b the prefetch metrics, c the handle provider (absent until a layout attaches one). */
    class PrefetchState {
        @JvmField var b: Any? = null
        @JvmField var c: HandleProvider? = null
    }

    /** The prefetch handle provider: d is the scheduler requests are handed to. */
    class HandleProvider(@JvmField val d: kb1)
}
