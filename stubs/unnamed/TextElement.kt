// Stand-in for Material3's Text under the name the files use: a node whose measure policy lays the text out
// with Android's StaticLayout, which it also draws; its semantics carry the text.
package unnamed

import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

class TextElement private constructor(private val text: String, private val argb: Int, private val sizeSp: Float,
    private val maxLines: Int, private val weight: Int) : MeasurePolicy, StrokeStyle.Draw {
    private var layout: StaticLayout? = null

    override fun measure(scope: DensityScope, measurables: List<*>, constraints: Long): LayoutResult {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        paint.color = argb
        if (weight >= 600) paint.typeface = android.graphics.Typeface.DEFAULT_BOLD else if (weight >= 500) paint.isFakeBoldText = false
        paint.textSize = sizeSp * scope.fontScale * scope.density
        val maxW = ConstraintMath.maxWidth(constraints)
        val wanted = Math.ceil(Layout.getDesiredWidth(text, paint).toDouble()).toInt()
        val width = if (maxW == ConstraintMath.INFINITY) wanted else minOf(wanted, maxW)
        val l = StaticLayout.Builder.obtain(text, 0, text.length, paint, maxOf(width, 1)).setMaxLines(maxLines).build()
        layout = l
        return LayoutResult(ConstraintMath.constrainWidth(width, constraints), ConstraintMath.constrainHeight(l.height, constraints),
            LayoutDefaults.NO_ALIGNMENT_LINES, Consumer1 { VoidResult.instance })
    }

    override fun draw(canvas: Canvas, width: Int, height: Int) {
        layout?.draw(canvas)
    }

    companion object {
        /**
         * Text(text, modifier, color, fontSize, ..., maxLines, ..., style). The mask's bits count Material3
         * Text's own parameters (text 0, modifier 1, color 2, autoSize 3, fontSize 4, ..., maxLines 14, style 17):
         * a set bit means that parameter takes its default.
         */
        @JvmStatic fun text(text: String, modifier: StrokeStyle?, color: Long, fontSize: Long, fontStyle: Any?,
            fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, decoration: Any?, lineHeight: Long, overflow: Int,
            softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleSpec?, composer: r80, changed: Int,
            changed1: Int, mask: Int) {
            val s = if (mask and (1 shl 17) != 0 || style == null) composer.consume(TypographyLocals.local).let { (it as TypographySet).body } else style
            var c = if (mask and (1 shl 2) != 0 || color == Colors.UNSPECIFIED) s.color else color
            if (c == Colors.UNSPECIFIED) c = composer.consume(Colors.LocalContentColor) as Long
            val size = if (mask and (1 shl 4) != 0 || fontSize == 0L) s.fontSizeSp else java.lang.Float.intBitsToFloat(fontSize.toInt())
            val lines = if (mask and (1 shl 14) != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines
            val node = TextElement(text, Colors.toArgb(c), size, lines, s.fontWeight?.weight ?: 400)
            val m = (if (mask and 2 != 0 || modifier == null) StrokeStyle.EMPTY else modifier)
                .then(StrokeStyle.Semantics(text, null, false)).then(node as StrokeStyle.Draw)
            LayoutNode.emit(composer, node, m, null)
        }
    }
}
