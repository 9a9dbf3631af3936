/*
 * Immutable per-edge integer insets that convert to and from the platform Insets type and can be
 * combined edge by edge. Every factory path goes through create, so an all-zero result comes back
 * as the shared ZERO instance, while equality still compares fields and so works for instances
 * built with the constructor.
 */
package unnamed;

import android.graphics.Insets;

/**
 * Inset group: left, top, right, bottom edges.
 */
public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each edge, giving insets that cover both inputs; for example
     * (1,2,0,0) with (0,3,4,0) gives (1,3,4,0).
     */
    public static EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        return create(
            Math.max(a.left, b.left),
            Math.max(a.top, b.top),
            Math.max(a.right, b.right),
            Math.max(a.bottom, b.bottom)
        );
    }

    /**
     * Takes the smaller value on each edge; for example (1,2,0,0) with (0,3,4,0) gives (0,2,0,0).
     */
    public static EdgeInsets intersection(EdgeInsets a, EdgeInsets b) {
        return create(
            Math.min(a.left, b.left),
            Math.min(a.top, b.top),
            Math.min(a.right, b.right),
            Math.min(a.bottom, b.bottom)
        );
    }

    /**
     * Returns ZERO instead of a new object for all-zero edges, so repeated zero results share one
     * instance.
     */
    public static EdgeInsets create(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    /**
     * Copies the four platform fields through create, so zero insets map to ZERO.
     */
    public static EdgeInsets from(Insets insets) {
        return create(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Builds the platform object through PlatformApi from the four edges.
     */
    public Insets toInsets() {
        return PlatformApi.insetsOf(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || this.getClass() != obj.getClass()) return false;
        EdgeInsets that = (EdgeInsets) obj;
        return this.bottom == that.bottom && this.left == that.left && this.right == that.right && this.top == that.top;
    }

    @Override
    public int hashCode() {
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
