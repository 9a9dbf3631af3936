package unnamed;

/** Stand-in for Compose's Color.equals-impl0 (two packed colour longs) under the name the files use. */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
