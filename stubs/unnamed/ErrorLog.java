package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for kotlin's failure helpers under the names the files use. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
