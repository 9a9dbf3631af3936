// Stand-in helper: the offset an alignment object gives, whichever Compose alignment type a file passed
// (Alignment.Horizontal, BiasAlignment.Vertical, the menu's VerticalAlignment, a 2D BoxAlignment).
package unnamed

object Aligns {
    @JvmStatic fun horizontal(align: Any?, size: Int, space: Int, dir: LayoutDirection): Int = when (align) {
        is Alignment -> align.align(size, space, dir)
        is BoxAlignment -> align.horizontal(size, space, dir)
        else -> 0
    }

    @JvmStatic fun vertical(align: Any?, size: Int, space: Int): Int = when (align) {
        is VerticalBias -> align.align(size, space)
        is VerticalAlignment -> align.alignment.align(size, space)
        is BoxAlignment -> align.vertical(size, space)
        else -> 0
    }
}
