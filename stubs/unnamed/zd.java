package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for kotlin's when-exhaustion failure under its shrunk name. */
public final class zd {
    private zd() {
    }

    /** Throws IllegalStateException(message), as kotlin's error(message). */
    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    public static void e() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's KotlinNothingValueException, thrown after a call that never returns. */
    public static void l() {
        throw new kotlin.KotlinNothingValueException();
    }
}
