package unnamed;

/** Stand-in for Compose's throwIllegalArgumentException under the name the files use. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
