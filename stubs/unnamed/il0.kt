// Stand-in for Compose's LetterSpacingSpanPx under its shrunk name: letter spacing given in pixels.
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class il0(@JvmField val letterSpacingPx: Float) : MetricAffectingSpan() {
    private fun apply(paint: TextPaint) {
        if (paint.textSize != 0f) paint.letterSpacing = letterSpacingPx / paint.textSize
    }

    override fun updateDrawState(paint: TextPaint) = apply(paint)
    override fun updateMeasureState(paint: TextPaint) = apply(paint)
}
