// Stand-in for Material3's Button: a clickable, filled, rounded box (primary colour, at least 58x40dp,
// 24x8dp padding) whose content (white by LocalContentColor) is laid out in a centred row; its content's
// semantics merge into it.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

object Buttons {
    private const val PRIMARY = 0xFF6750A4.toInt()
    private const val DISABLED = 0x1F1D1B20

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content); mask bits of Button's own parameters. */
    @JvmStatic fun button(onClick: Action, modifier: StrokeStyle?, enabled: Boolean, content: Any, composer: r80, mask: Int) {
        val on = mask and 4 != 0 || enabled
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = if (on) PRIMARY else DISABLED }
        val m = (if (mask and 2 != 0 || modifier == null) StrokeStyle.EMPTY else modifier)
            .then(StrokeStyle.Semantics(null, null, true))
            .then(StrokeStyle.Click(on, onClick))
            .then(StrokeStyle.Draw { canvas: Canvas, w, h ->
                canvas.drawRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), h / 2f, h / 2f, paint) })
        val padded = ColorUtils.padding(m, 24f, 8f, 0)
        LayoutNode.emit(composer, ROW, padded, TernaryContent(content))
    }

    private class TernaryContent(val content: Any) : BinaryFunction {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            (composer as r80).provide(mapOf(Colors.LocalContentColor to Colors.fromArgb(android.graphics.Color.WHITE)),
                BinaryFunction { c, _ -> (content as TernaryFunction).invoke(RowScope, c, 6) })
            return VoidResult.instance
        }
    }

    /** Children side by side, centred vertically, the row at least 58x40dp (less the padding) and centred. */
    private val ROW = MeasurePolicy { scope, measurables, c ->
        val loose = ConstraintMath.make(0, ConstraintMath.maxWidth(c), 0, ConstraintMath.maxHeight(c))
        val placeables = measurables.map { (it as IndexedValueSource).toTimeline(loose) }
        val contentW = placeables.sumOf { it.width }
        val w = ConstraintMath.constrainWidth(maxOf(contentW, scope.toPx(58f - 48f)), c)
        val h = ConstraintMath.constrainHeight(maxOf(placeables.maxOfOrNull { it.height } ?: 0, scope.toPx(40f - 16f)), c)
        LayoutResult(w, h, LayoutDefaults.NO_ALIGNMENT_LINES, Consumer1 { s ->
            var x = (w - contentW) / 2
            for (p in placeables) { (s as PlacementScope).place(p, x, (h - p.height) / 2); x += p.width }
            VoidResult.instance
        })
    }
}
