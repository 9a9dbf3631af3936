package unnamed;

/** Stand-in for kotlin's ClosedFloatingPointRange (here from 0 to the given end) under the name ProgressBarRangeInfo uses. */
public final class ValueRange {
    public final float start;
    public final float endInclusive;

    public ValueRange(float endInclusive) {
        this.start = 0.0f;
        this.endInclusive = endInclusive;
    }

    /**
     * Unlike kotlin's float range, empty ones (end below 0) compare by bounds.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueRange)) {
            return false;
        }
        ValueRange that = (ValueRange) other;
        return start == that.start && endInclusive == that.endInclusive;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
