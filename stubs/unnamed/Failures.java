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
}
