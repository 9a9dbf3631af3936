package unnamed;

/** Stand-in for kotlin's require/check failures under the name the files use. */
public final class Assertions {
    private Assertions() {
    }

    /** require(false) { message }. */
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's error(message): an IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when branch that no value matches (kotlin's NoWhenBranchMatchedException). */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
