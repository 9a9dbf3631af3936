package unnamed;

/** Stand-in for Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) and Constraints.constrain under the name the files use (packed as ConstraintMath packs them). */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /** Integer.MAX_VALUE (Compose's Constraints.Infinity) or more is an unbounded maximum. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintMath.make(bound(minWidth), bound(maxWidth), bound(minHeight), bound(maxHeight));
    }

    private static int bound(int v) {
        return Math.min(v, ConstraintMath.INFINITY);
    }

    /** other's bounds brought within constraints' bounds. */
    public static long constrain(long constraints, long other) {
        int minW = ConstraintMath.minWidth(constraints), maxW = ConstraintMath.maxWidth(constraints);
        int minH = ConstraintMath.minHeight(constraints), maxH = ConstraintMath.maxHeight(constraints);
        return ConstraintMath.make(clamp(ConstraintMath.minWidth(other), minW, maxW), clamp(ConstraintMath.maxWidth(other), minW, maxW),
                clamp(ConstraintMath.minHeight(other), minH, maxH), clamp(ConstraintMath.maxHeight(other), minH, maxH));
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(v, hi));
    }
}
