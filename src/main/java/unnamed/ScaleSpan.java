package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span that shifts the baseline or skews the glyphs.
 *
 * <ul>
 *   <li>kind=0: moves the baseline by the ascent times the factor
 *   <li>any other kind: adds the factor to the text skew
 * </ul>
 */
public final class ScaleSpan extends MetricAffectingSpan {
    public final byte kind;
    public final float scale;

    public ScaleSpan(float scale, byte kind) {
        super();
        this.kind = kind;
        this.scale = scale;
    }

    /**
     * Both the draw and measure states get the same change, so measured and drawn text agree. The
     * values add to what the paint already holds, so stacked spans combine.
     */
    @Override
    public final void updateDrawState(TextPaint tp) {
        byte b = this.kind;
        float f = this.scale;
        switch (b) {
            case 0 -> {
                // ascent() is negative, so a positive factor gives a negative shift. ceil rounds
                // toward zero: ascent -21 times 0.5 is -10.5, giving -10.
                tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * f);
                return;
            }
            default -> {
                tp.setTextSkewX(tp.getTextSkewX() + f);
                return;
            }
        }
    }

    /**
     * Must stay identical to updateDrawState, or the layout size will not match the drawn glyphs.
     */
    @Override
    public final void updateMeasureState(TextPaint tp) {
        byte b = this.kind;
        float f = this.scale;
        switch (b) {
            case 0 -> {
                tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * f);
                return;
            }
            default -> {
                tp.setTextSkewX(tp.getTextSkewX() + f);
                return;
            }
        }
    }
}
