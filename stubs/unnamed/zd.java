package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for kotlin's when-exhaustion failure under its shrunk name. */
public final class zd {
    private zd() {
    }

    public static void e() {
        throw new NoWhenBranchMatchedException();
    }
}
