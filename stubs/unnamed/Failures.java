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

    /** require(false) { message } under the name SimInfoReader uses. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(false) { message } where the failure stands for the caller's value. */
    public static <T> T invalidState(String message) {
        throw new IllegalStateException(message);
    }

    /** Emoji metadata that cannot be read. */
    public static void invalidData(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(prefix + item + suffix): an item registered twice. */
    public static void alreadyRegistered(String prefix, Object item, String suffix) {
        throw new IllegalStateException(prefix + item + suffix);
    }

    /** kotlin's checkNotNull failure (IllegalStateException) under this name. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
