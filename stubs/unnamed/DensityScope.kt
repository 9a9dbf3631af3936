// Stand-in for Compose's MeasureScope (Density with layout) under the name the files use.
package unnamed

open class DensityScope(@JvmField val density: Float, @JvmField val fontScale: Float,
    @JvmField val layoutDirection: LayoutDirection) {
    /** Dp to whole pixels (roundToPx). */
    fun toPx(dp: Float): Int = Math.round(dp * density)

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Consumer1) =
        LayoutResult(width, height, alignmentLines, placement)

    /** layout(...) with the alignment lines given as an empty list (kotlin's shared empty collection). */
    fun layout(width: Int, height: Int, alignmentLines: List<*>, placement: Consumer1) =
        LayoutResult(width, height, emptyMap<Any, Any>(), placement)
}
