package unnamed;

/** Stand-in for Compose's precondition helpers (throwIllegalArgumentException, throwIllegalStateException) under the name the files use. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
