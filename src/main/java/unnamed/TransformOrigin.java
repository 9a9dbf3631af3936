/*
 * Wraps a single packed long as a transform origin, and equality, hash and text all derive from
 * that long. Center packs the pair 0.5, 0.5 through ResultUtils.pack.
 */
package unnamed;

public final class TransformOrigin {
    public static final int Unspecified;
    public static final long Center;
    public final long packedValue;

    static {
        // Unspecified is a plain int 0, unlike Center, which is a packed long.
        Unspecified = 0;
        Center = ResultUtils.pack(0.5F, 0.5F);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Prints the raw packed long rather than its two components.
     */
    public static String toStringImpl(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransformOrigin) {
            long otherValue = ((TransformOrigin) other).packedValue;
            // Two origins are equal only when their packed longs match exactly; any other type is
            // unequal.
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(packedValue);
    }
}
