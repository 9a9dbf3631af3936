// Stand-ins for the Compose graphics values a text paint takes, under the names the tree's PaintState and
// MultiParagraph use: DrawStyle (Fill / Stroke), Shadow (ColorFilterHolder), TextDecoration (Modifiers), the
// shader brushes (GradientBrush, ShaderBrushAdapter) and the solid brush BorderBrush, Compose's Paint wrapper
// over an Android Paint (NativePaintHolder), and the lazy shader and colour boxes PaintState caches.
package unnamed

import android.graphics.Paint
import android.graphics.Shader

/** Compose's DrawStyle: how shapes and text are painted (FillStyle or Stroke). */
open class DrawStyle

/** Compose's Fill. */
object FillStyle : DrawStyle()

/** Compose's Stroke: width, miter limit, cap (Butt 0, Round 1, Square 2) and join (Miter 0, Round 1, Bevel 2). */
class Stroke @JvmOverloads constructor(@JvmField val width: Float = 0f, @JvmField val miter: Float = 4f,
    @JvmField val cap: Int = 0, @JvmField val join: Int = 0) : DrawStyle() {
    override fun equals(other: Any?) = other is Stroke && width == other.width && miter == other.miter &&
        cap == other.cap && join == other.join

    override fun hashCode() = ((width.hashCode() * 31 + miter.hashCode()) * 31 + cap) * 31 + join
}

/** Compose's Shadow under the name MultiParagraph passes it: colour, offset (packed x, y floats) and blur radius. */
open class ColorFilterHolder(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    override fun equals(other: Any?) = other is ColorFilterHolder && color == other.color && offset == other.offset &&
        blurRadius == other.blurRadius

    override fun hashCode() = (color.hashCode() * 31 + offset.hashCode()) * 31 + blurRadius.hashCode()
}

/** Compose's Shadow: the class of every shadow made. */
class Shadow(color: Long, offset: Long, blurRadius: Float) : ColorFilterHolder(color, offset, blurRadius) {
    companion object {
        /** No shadow. */
        @JvmField val NONE = Shadow(Colors.fromArgb(0xFF000000.toInt()), 0L, 0f)
    }
}

/** Compose's TextDecoration under the name MultiParagraph passes it: a mask (1 underline, 2 line-through). */
open class Modifiers(@JvmField val mask: Int) {
    override fun equals(other: Any?) = other is Modifiers && mask == other.mask
    override fun hashCode() = mask
}

/** Compose's TextDecoration: the class of every decoration made. */
class TextDecoration(mask: Int) : Modifiers(mask) {
    companion object {
        @JvmField val None = TextDecoration(0)
        @JvmField val Underline = TextDecoration(1)
        @JvmField val LineThrough = TextDecoration(2)
    }
}

/** A lambda's provider as a type (what DeferredValue defers to). */
interface ValueProvider

/** A provider whose value depends on a long argument (a brush's shader for a packed size). */
interface TimedValueProvider : ValueProvider {
    fun valueAt(argument: Long): Any?
}

/** Compose's ShaderBrush: a brush that paints with the shader it creates for a size (width, height packed floats). */
abstract class GradientBrush : Brush, TimedValueProvider {
    abstract fun createShader(size: Long): Shader

    override fun valueAt(argument: Long): Any? = createShader(argument)

    override fun apply(paint: Paint, width: Float, height: Float) {
        paint.shader = createShader((java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL))
    }
}

/** Compose's ShaderBrush(shader) under the name MultiParagraph uses: the same shader for every size. */
class ShaderBrushAdapter(@JvmField val shader: Shader) : GradientBrush() {
    override fun createShader(size: Long): Shader = shader
}

/** Compose's SolidColor under the name PaintState tests for. */
class BorderBrush(color: Long) : SolidBrush(color)

/** Compose's AndroidPaint: the Android Paint behind a text paint, set through Compose's values. */
class NativePaintHolder(@JvmField val paint: Paint) {
    fun setAlpha(alpha: Int) { paint.alpha = alpha }
    fun setShader(shader: Shader?) { paint.shader = shader }

    /** Compose's PaintingStyle: 0 fill, 1 stroke. */
    fun setStyle(style: Int) { paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL }
    fun setStrokeWidth(width: Float) { paint.strokeWidth = width }
    fun setStrokeCap(cap: Int) { paint.strokeCap = when (cap) { 1 -> Paint.Cap.ROUND; 2 -> Paint.Cap.SQUARE; else -> Paint.Cap.BUTT } }
    fun setStrokeJoin(join: Int) { paint.strokeJoin = when (join) { 1 -> Paint.Join.ROUND; 2 -> Paint.Join.BEVEL; else -> Paint.Join.MITER } }
}

/** kotlin's Lazy of a shader, as PaintState caches it. */
interface ShaderHolder : Lazy<Any?>

/** kotlin's lazy under the name PaintState uses. */
object LazyFactory {
    @JvmStatic fun lazy(initializer: Action): ShaderHolder {
        val backing = kotlin.lazy { initializer.invoke() }
        return object : ShaderHolder, Lazy<Any?> by backing {}
    }
}

/** Compose's Size, boxed (the size a cached shader was made for). */
class ShaderColorHolder(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun colorEquals(a: Long, b: Long) = a == b
    }
}

/** Compose's Color, boxed (the colour a paint last took). */
class ColorBox(@JvmField val value: Long)

/** Compose's Color equality. */
object ColorComparator {
    @JvmStatic fun equalColors(a: Long, b: Long) = a == b
}
