package unnamed;

/** Stand-in for kotlin's require/error failures under the name the files use. */
public final class Failures {
    private Failures() {
    }

    public static void raiseInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raiseWithCause(String message, Class type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }

    /** kotlin's NoWhenBranchMatchedException where a read result matched no branch. */
    public static ReadResult unmatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
