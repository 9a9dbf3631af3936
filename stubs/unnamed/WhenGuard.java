package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for kotlin's exhaustive-when failure under the name ActionTask uses. */
public final class WhenGuard {
    private WhenGuard() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
