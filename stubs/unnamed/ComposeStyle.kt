// Stand-in for Compose foundation's LazyListMeasureResult under the name DefaultStyles uses: the result of
// one lazy-list measure pass, held as given.
package unnamed

class ComposeStyle(
    @JvmField val firstVisibleItem: Any?,
    @JvmField val firstVisibleItemScrollOffset: Int,
    @JvmField val canScrollForward: Boolean,
    @JvmField val consumedScroll: Float,
    @JvmField val measureResult: RemoteSource,
    @JvmField val scrollBackAmount: Float,
    @JvmField val remeasureNeeded: Boolean,
    @JvmField val coroutineScope: WorkScope,
    @JvmField val density: Scale,
    @JvmField val childConstraints: Long,
    @JvmField val beforeContentPadding: Int,
    @JvmField val visibleItemsInfo: List<*>,
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
    @JvmField val totalItemsCount: Int,
    @JvmField val orientation: Axis,
    @JvmField val afterContentPadding: Int,
    @JvmField val mainAxisItemSpacing: Int,
)
