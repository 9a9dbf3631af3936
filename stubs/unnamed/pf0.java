package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Intrinsics.areEqual under a shrunk name. */
public final class pf0 {
    private pf0() {
    }

    public static boolean l(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
