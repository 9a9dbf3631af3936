/*
 * Mutable axis-aligned rectangle starting at all zeros, which can be narrowed by intersection,
 * shifted by a packed offset and tested for emptiness.
 */
package unnamed;

public final class MutableRect {

    public float bottom;
    public float left;

    public float right;
    public float top;

    public MutableRect() {
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    @Override
    public final String toString() {
        String text = FloatFormat.format(this.left);
        String valueOf = FloatFormat.format(this.top);
        String rightText = FloatFormat.format(this.right);
        String bottomText = FloatFormat.format(this.bottom);
        return Strings.builderOf("MutableRect(", text, ", ", valueOf, ", ").append(rightText).append(", ").append(bottomText).append(")").toString();
    }

    /**
     * Keeps only the overlap; e.g. (0,0,10,10) with (5,5,20,20) gives (5,5,10,10), and disjoint
     * input leaves left at or past right, which isEmpty reports.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    /**
     * Zero width or height counts as empty, so a freshly constructed rectangle is empty.
     */
    public final boolean isEmpty() {
        boolean horizontallyEmpty;
        float f = this.left;
        if (f >= this.right) {
            horizontallyEmpty = true;
        } else {
            horizontallyEmpty = false;
        }
        if (horizontallyEmpty) {
            return true;
        }
        if (this.top >= this.bottom) {
            return true;
        }
        return false;
    }

    /**
     * The offset packs x in the high 32 bits and y in the low 32 bits as float bits.
     */
    public final void translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        this.left += x;
        this.top += y;
        this.right += x;
        this.bottom += y;
    }
}
