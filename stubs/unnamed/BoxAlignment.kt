// Stand-in for Compose's BiasAlignment (2D, a Box's content alignment) under the name the files use.
package unnamed

/**
 * Compares by identity, unlike Compose's BiasAlignment, a data class equal by its two biases.
 */
open class BoxAlignment(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) {
    fun horizontal(size: Int, space: Int, dir: LayoutDirection): Int {
        val b = if (dir == LayoutDirection.Ltr) horizontalBias else -horizontalBias
        return Math.round((1f + b) * (space - size) / 2f)
    }
    fun vertical(size: Int, space: Int): Int = Math.round((1f + verticalBias) * (space - size) / 2f)

    companion object {
        @JvmField val TOP_START = BoxAlignment(-1f, -1f)
        @JvmField val CENTER = BoxAlignment(0f, 0f)
        @JvmField val CENTER_START = BoxAlignment(-1f, 0f)
        @JvmField val CENTER_END = BoxAlignment(1f, 0f)
        @JvmField val TOP_END = BoxAlignment(1f, -1f)
        @JvmField val BOTTOM_CENTER = BoxAlignment(0f, 1f)
    }
}
