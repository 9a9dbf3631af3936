/*
 * Value pairing the current progress with a range, plus a shared DEFAULT with current 0.
 * Construction rejects a NaN current value.
 */
package unnamed;

public final class ProgressBarRangeInfo {

    public static final ProgressBarRangeInfo DEFAULT;
    public final float current;
    public final ValueRange range;

    static {
        DEFAULT = new ProgressBarRangeInfo(0.0f, new ValueRange(0.0f));
    }

    public ProgressBarRangeInfo(float f, ValueRange valueRange) {
        this.current = f;
        this.range = valueRange;
        // The fields are assigned before this check runs, but a NaN current never yields a usable
        // object.
        if (Float.isNaN(f)) {
            ErrorLog.fail("current must not be NaN");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        // Compares floats with primitive ==, so a NaN is never equal to itself here; the
        // constructor already keeps NaN out.
        return this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range);
    }

    public final int hashCode() {
        return (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    public final String toString() {
        // The steps part is a fixed literal and always prints 0; no field holds it.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=" + "0)";
    }
}
