package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Intrinsics under a shrunk name. */
public final class ll0 {
    private ll0() {
    }

    /** areEqual(first, second). */
    public static boolean y(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
