package unnamed;

/** Stand-in for Compose's Constraints accessors under the name the files use (see ConstraintMath). */
public final class PackedConstraints {
    private PackedConstraints() {
    }

    /** The constraints' largest height. */
    public static int height(long constraints) {
        return ConstraintMath.maxHeight(constraints);
    }
}
