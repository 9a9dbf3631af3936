package unnamed;

/** Stand-in for Compose's Size value class helpers (a size packed in a long) under the name the files use. */
public final class Size {
    private Size() {
    }

    /** Size.equals-impl0: two packed sizes are equal when their longs are. */
    public static boolean equalsLong(long first, long second) {
        return first == second;
    }
}
