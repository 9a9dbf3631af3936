/*
 * Holds four dp paddings compared with Float.compare, so equal NaN values match while 0 and -0
 * differ.
 */
package unnamed;

/** Stand-in for Compose's PaddingValues(start, top, end, bottom) under the name the files use; equal when its four paddings are. */
public class PaddingValues extends PaddingSpec {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValues)) {
            return false;
        }
        PaddingValues o = (PaddingValues) other;
        return Float.compare(start, o.start) == 0 && Float.compare(top, o.top) == 0
                && Float.compare(end, o.end) == 0 && Float.compare(bottom, o.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + FloatComparisons.format(start) + ", top=" + FloatComparisons.format(top)
                + ", end=" + FloatComparisons.format(end) + ", bottom=" + FloatComparisons.format(bottom) + ")";
    }
}
