package unnamed;

/** Stand-in for Compose graphics' Outline under the name the files use: the outline a shape gives for a size. */
public abstract class ShapeOutline {
    /** Compose's Rect(offset, size): offset and size are two floats packed in a long (x or width high). */
    public static FloatRect rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new FloatRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) (size & 4294967295L)));
    }
}
