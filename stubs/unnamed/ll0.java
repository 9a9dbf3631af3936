package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Intrinsics under a shrunk name. */
public final class ll0 {
    /** The marker a removed entry of a sparse array (bu0) holds. */
    public static final Object p = new Object();

    private ll0() {
    }

    /** areEqual(first, second). */
    public static boolean y(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
