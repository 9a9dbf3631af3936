package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for kotlin's require/error failures under the names the files use. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
