// Stand-in for Compose's MeasureResult under the name the files use: a measured size and the placement
// block that places the measured children.
package unnamed

class LayoutResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val alignmentLines: Map<*, *>,
    private val placement: Consumer1) {
    fun placeChildren(scope: PlacementScope) { placement.invoke(scope) }
}
