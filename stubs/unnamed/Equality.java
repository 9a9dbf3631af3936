package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for kotlin's Intrinsics.areEqual under the name AuditCheck uses. */
public final class Equality {
    private Equality() {
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** kotlin's Intrinsics.areEqual under the name BorderCache uses. */
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
