// Stand-in for Compose's LinearGradient brush under its shrunk name: colours (Color values) from start to end,
// each an Offset packed in a long (x in the high 32 bits, y in the low 32 bits, as float bits).
package unnamed

class om0(private val colors: List<*>, private val start: Long, private val end: Long) : Brush {
    override fun apply(paint: android.graphics.Paint, width: Float, height: Float) {
        fun x(o: Long) = java.lang.Float.intBitsToFloat((o ushr 32).toInt())
        fun y(o: Long) = java.lang.Float.intBitsToFloat(o.toInt())
        val argb = colors.map { Colors.toArgb(if (it is ColorUtils) it.value else it as Long) }.toIntArray()
        paint.shader = android.graphics.LinearGradient(x(start), y(start), x(end), y(end), argb, null,
            android.graphics.Shader.TileMode.CLAMP)
    }
}
