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


    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** The app's warning log line. */
    public static void log(String message) {
        android.util.Log.w("Droynis", message);
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    /** A when without a matching branch (NoWhenBranchMatchedException). */
    public static void reached() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** kotlin's NoWhenBranchMatchedException under another name. */
    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }

    /** ComposeContent makes one as an arrangement's alignment: none (the start). */
    public Unreachable(byte kind) {
    }
}
