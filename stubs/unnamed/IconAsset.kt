// Stand-in for Compose's ImageVector under the name the files use: a tree of groups and filled or stroked
// paths in a viewport, drawn onto an Android Canvas scaled to the box it is given.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

open class IconAsset(@JvmField val name: String, @JvmField val widthDp: Float, @JvmField val heightDp: Float,
    private val viewportWidth: Float, private val viewportHeight: Float, private val root: Group) : fc0() {
    class Group(@JvmField val clip: Path?) {
        @JvmField val children = ArrayList<Any>()
        @JvmField var translateX = 0f
        @JvmField var translateY = 0f
    }
    class Shape(val path: Path, val fill: Brush?, val stroke: Brush?, val strokeAlpha: Float, val strokeWidth: Float,
        val cap: Int, val join: Int)

    /** Draws the image scaled into width x height pixels, in the given tint when it is not unspecified. */
    fun draw(canvas: Canvas, width: Int, height: Int, tint: Long) {
        canvas.save()
        canvas.scale(width / viewportWidth, height / viewportHeight)
        draw(canvas, root, if (tint == Colors.UNSPECIFIED || tint == 0L) null else Colors.toArgb(tint))
        canvas.restore()
    }

    private fun draw(canvas: Canvas, g: Group, tint: Int?) {
        canvas.save()
        canvas.translate(g.translateX, g.translateY)
        if (g.clip != null) canvas.clipPath(g.clip)
        for (c in g.children) {
            if (c is Group) { draw(canvas, c, tint); continue }
            c as Shape
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            if (c.fill != null) {
                paint.style = Paint.Style.FILL
                c.fill.apply(paint, viewportWidth, viewportHeight)
                if (tint != null) { paint.shader = null; paint.color = tint }
                canvas.drawPath(c.path, paint)
            }
            if (c.stroke != null && c.strokeWidth > 0f) {
                paint.style = Paint.Style.STROKE
                c.stroke.apply(paint, viewportWidth, viewportHeight)
                if (tint != null) { paint.shader = null; paint.color = tint }
                paint.alpha = (paint.alpha * c.strokeAlpha).toInt()
                paint.strokeWidth = c.strokeWidth
                paint.strokeCap = Paint.Cap.values()[c.cap.coerceIn(0, 2)]
                paint.strokeJoin = Paint.Join.values()[c.join.coerceIn(0, 2)]
                canvas.drawPath(c.path, paint)
            }
        }
        canvas.restore()
    }
}
