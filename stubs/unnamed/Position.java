package unnamed;

/** Stand-in for Compose's Constraints value class (packed in a long) under the name the files use. */
public final class Position {
    public final long packed;

    public Position(long packed) {
        this.packed = packed;
    }

    /** The constraints' largest main-axis size (maxWidth of constraints turned to a horizontal main axis). */
    public static int toInt(long constraints) {
        return ConstraintMath.maxWidth(constraints);
    }
}
