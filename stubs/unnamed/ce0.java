/*
 * Unlike androidx.core's Insets, this class defines no equals or hashCode, so two instances with
 * equal sides still compare unequal.
 */
package unnamed;

/** Stand-in for androidx.core's Insets under its shrunk name. */
public final class ce0 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ce0(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static ce0 d(android.graphics.Insets insets) {
        return new ce0(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
