// Stand-in for Compose's SolidColor brush under the name the files use: one colour (a Compose colour long).
package unnamed

open class SolidBrush(@JvmField val color: Long) : Brush {
    override fun apply(paint: android.graphics.Paint, width: Float, height: Float) {
        paint.shader = null
        paint.color = Colors.toArgb(color)
    }
}
