// Stand-in for Compose's Shape (a RoundedCornerShape) under the name the files use: a rectangle with corners of
// the given radius in dp (a radius at least half the height makes a pill), filled or stroked onto a Canvas.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

open class BorderShape(@JvmField val radiusDp: Float) : w91(radiusDp) {
    /** A shape with square corners (a subclass that gives its own outline, such as RectShape). */
    constructor() : this(0f)

    /** The outline for a size (two floats packed in a long): the bounding rectangle, which subclasses refine. */
    open fun createOutline(size: Long, layoutDirection: LayoutDirection, density: PixelDensity): ShapeOutline =
        RectOutline(ShapeOutline.rectOf(0L, size))

    fun fill(canvas: Canvas, width: Int, height: Int, density: Float, paint: Paint) {
        val r = minOf(radiusDp * density, minOf(width, height) / 2f)
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, paint)
    }

    companion object {
        @JvmField val RECTANGLE = BorderShape(0f)
        @JvmField val CIRCLE = BorderShape(10000f)
    }
}
