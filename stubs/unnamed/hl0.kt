// Stand-in for Compose's LetterSpacingSpanEm under its shrunk name: letter spacing given in ems.
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class hl0(@JvmField val letterSpacingEm: Float) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) { paint.letterSpacing = letterSpacingEm }
    override fun updateMeasureState(paint: TextPaint) { paint.letterSpacing = letterSpacingEm }
}
