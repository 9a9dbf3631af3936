// Stand-in for Compose's Arrangement under the name the files use: children one after another along the main
// axis with space dp between them (Arrangement.spacedBy), the group placed by an alignment (start, centre, end)
// when room is left; or, by kind, spread over the room (SpaceBetween, SpaceEvenly, SpaceAround).
package unnamed

open class SpacedArrangement @JvmOverloads constructor(@JvmField val spaceDp: Float, @JvmField val alignment: Any? = null,
    @JvmField val kind: Int = KIND_PACKED) : pc {
    /** The main-axis positions of children of the given sizes in total pixels, from the start. */
    fun positions(sizes: IntArray, total: Int, density: DensityScope, rtlAware: Boolean): IntArray {
        val gap = density.toPx(spaceDp)
        val used = sizes.sum() + gap * maxOf(0, sizes.size - 1)
        val free = maxOf(0, total - used)
        val out = IntArray(sizes.size)
        when (kind) {
            KIND_SPACE_BETWEEN -> {
                val g = if (sizes.size > 1) (total - sizes.sum()).toFloat() / (sizes.size - 1) else 0f
                var x = 0f
                for (i in sizes.indices) { out[i] = Math.round(x); x += sizes[i] + g }
            }
            else -> {
                var x = when (alignment) {
                    null -> 0
                    is Alignment -> alignment.align(used, total, LayoutDirection.Ltr)
                    is VerticalBias -> alignment.align(used, total)
                    is AlignmentSupport -> alignment.offset(free)
                    else -> 0
                }
                for (i in sizes.indices) { out[i] = x; x += sizes[i] + gap }
            }
        }
        return out
    }

    companion object {
        const val KIND_PACKED = 0
        const val KIND_SPACE_BETWEEN = 1
        @JvmField val START = SpacedArrangement(0f)
        @JvmField val CENTER = SpacedArrangement(0f, AlignmentSupport(1))
        @JvmField val END = SpacedArrangement(0f, AlignmentSupport(2))
        @JvmField val SPACE_BETWEEN = SpacedArrangement(0f, null, KIND_SPACE_BETWEEN)
    }
}
