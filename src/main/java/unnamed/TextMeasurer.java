/*
 * Measures the single-line width of a text with a TextPaint and text direction, caching each step.
 * getBoringMetrics computes BoringLayout metrics once, getStrippedText computes once a copy of the
 * text without spans that do not affect metrics, and measureWidth uses both, adding half a pixel
 * for certain spans or letter spacing.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public BoringLayout.Metrics boringMetrics;
    /**
     * A separate flag is needed because null is a valid cached result for boringMetrics.
     */
    public boolean metricsComputed;
    public CharSequence strippedText;
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    public float singleLineWidth;
    public float secondaryWidth;

    public TextMeasurer(final CharSequence text, final TextPaint paint, final int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        // NaN marks the width as not yet measured.
        this.singleLineWidth = Float.NaN;
        this.secondaryWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        if (!this.metricsComputed) {
            final TextDirectionHeuristic heuristic = xq1.b(this.textDirection);
            final int sdk = Build.VERSION.SDK_INT;
            final CharSequence text = this.text;
            final TextPaint paint = this.paint;
            // On API 33 and above j1.b gives the metrics; below that, right-to-left text yields
            // null without measuring, and BoringLayout.isBoring returns null for text it cannot
            // lay out as boring.
            this.boringMetrics = sdk >= 33 ? j1.b(text, paint, heuristic)
                    : !heuristic.isRtl(text, 0, text.length()) ? BoringLayout.isBoring(text, paint, null) : null;
            this.metricsComputed = true;
        }
        return this.boringMetrics;
    }

    public final CharSequence getStrippedText() {
        final CharSequence strippedText = this.strippedText;
        if (strippedText == null) {
            CharSequence text = this.text;
            // Drops spans that do not affect text metrics.
            if (text instanceof Spanned) {
                final Spanned spanned = (Spanned) text;
                if (rw0.t(spanned, CharacterStyle.class)) {
                    final int length = text.length();
                    final CharacterStyle[] spans = spanned.getSpans(0, length, CharacterStyle.class);
                    if (spans != null && spans.length != 0) {
                        SpannableString copy = null;
                        for (final CharacterStyle style : spans) {
                            if (!(style instanceof MetricAffectingSpan)) {
                                if (copy == null) {
                                    copy = new SpannableString(text);
                                }
                                copy.removeSpan(style);
                            }
                        }
                        if (copy != null) {
                            text = copy;
                        }
                    }
                }
            }
            // The result is stored whether or not a copy was made, so the span scan runs once.
            this.strippedText = text;
            return text;
        }
        strippedText.getClass();
        return strippedText;
    }

    public final float measureWidth() {
        if (!Float.isNaN(this.singleLineWidth)) {
            return this.singleLineWidth;
        }
        final BoringLayout.Metrics boringMetrics = this.getBoringMetrics();
        // Null metrics become -1 so the desired-width path below takes over.
        float width = boringMetrics != null ? boringMetrics.width : -1;
        final TextPaint paint = this.paint;
        if (width < 0.0f) {
            final int length = this.getStrippedText().length();
            // The desired width is rounded up: 10.2 becomes 11.
            width = (float) Math.ceil(Layout.getDesiredWidth(this.getStrippedText(), 0, length, paint));
        }
        // A zero width stays 0; otherwise il0 or hl0 spans, or nonzero letter spacing, add 0.5, so
        // 11 becomes 11.5.
        if (width != 0.0f) {
            final CharSequence text = this.text;
            if (text instanceof Spanned) {
                final Spanned spanned = (Spanned) text;
                if (rw0.t(spanned, il0.class) || rw0.t(spanned, hl0.class)) {
                    width += 0.5f;
                    this.singleLineWidth = width;
                    return width;
                }
            }
            if (paint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }
        this.singleLineWidth = width;
        return width;
    }
}
