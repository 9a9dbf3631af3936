package unnamed;

/** Stand-in for Compose's checkPrecondition failure (throwIllegalStateException) under the name the files use. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
