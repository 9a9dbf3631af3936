// Stand-in for the empty MeasureResult of Compose foundation's EmptyLazyListMeasureResult under the name
// DefaultStyles uses: no size, no alignment lines, nothing to place.
package unnamed

class RemoteSource {
    val width: Int get() = 0
    val height: Int get() = 0
    val alignmentLines: Map<Any, Int> get() = emptyMap()
    fun placeChildren() {}
}
