/*
 * Immutable value pairing a float width with a brush, compared by value so equal strokes match in
 * maps and sets.
 */
package unnamed;

/**
 * A border stroke: a width and the brush it is drawn with.
 */
public final class BorderStroke {
    public final float width;
    public final BorderBrush brush;

    public BorderStroke(float width, BorderBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BorderStroke)) return false;
        BorderStroke that = (BorderStroke) o;
        // Widths are compared with FloatComparisons.same rather than ==, and brush must be
        // non-null for equals and hashCode.
        return FloatComparisons.same(this.width, that.width) && this.brush.equals(that.brush);
    }

    @Override
    public int hashCode() {
        // Combines the width and brush hashes; equal strokes get equal hashes as long as same
        // agrees with Float.hashCode.
        return Float.hashCode(width) * 31 + brush.hashCode();
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + FloatComparisons.format(width) + ", brush=" + brush + ")";
    }
}
