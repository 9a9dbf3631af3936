package unnamed;

/** Stand-in for Compose geometry's Rect under the name the files use: left, top, right, bottom in pixels. */
public class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    /** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) with default-args mask (bits 0..3:
     * 0, unbounded, 0, unbounded), packed as ConstraintsFactory packs them. */
    public static long packed(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsFactory.create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
