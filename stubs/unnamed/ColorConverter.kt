// Stand-in for Compose's colour accessors (Color.colorSpace, red, green, blue) under the name the files use;
// the colours here are sRGB colour longs (see Colors).
package unnamed

object ColorConverter {
    @JvmStatic fun colorSpace(color: Long): ColorSpace = RgbColorSpace.SRGB
    @JvmStatic fun red(color: Long) = ((Colors.toArgb(color) shr 16) and 0xFF) / 255f
    @JvmStatic fun green(color: Long) = ((Colors.toArgb(color) shr 8) and 0xFF) / 255f
    @JvmStatic fun blue(color: Long) = (Colors.toArgb(color) and 0xFF) / 255f

    /** Color.Unspecified. */
    @JvmField val UNSPECIFIED = Colors.UNSPECIFIED

    /** color.copy(alpha = alpha). */
    @JvmStatic fun fade(alpha: Float, color: Long): Long =
        Colors.fromArgb((Colors.toArgb(color) and 0xFFFFFF) or (Math.round(alpha.coerceIn(0f, 1f) * 255f) shl 24))

    /** The companion touch the files make before comparing or printing a colour (only read). */
    @JvmField val marker = 0

    /** Color.toString(): its components and colour space. */
    @JvmStatic fun format(color: Long): String {
        val a = ((Colors.toArgb(color) ushr 24) and 0xFF) / 255f
        return "Color(${red(color)}, ${green(color)}, ${blue(color)}, $a, sRGB IEC61966-2.1)"
    }
}
