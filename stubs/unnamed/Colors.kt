// Stand-in for Compose's Color packing: an sRGB colour long holds its ARGB int in the upper 32 bits;
// 16 is Color.Unspecified; and LocalContentColor.
package unnamed

object Colors {
    const val UNSPECIFIED = 16L
    @JvmStatic fun toArgb(color: Long) = (color ushr 32).toInt()
    @JvmStatic fun fromArgb(argb: Int) = (argb.toLong() and 0xFFFFFFFFL) shl 32

    /** Compose's LocalContentColor: the colour of text without one of its own (black unless a container sets it). */
    @JvmField val LocalContentColor = Locals.of("LocalContentColor", fromArgb(android.graphics.Color.BLACK))
}
