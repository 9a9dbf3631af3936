package unnamed;

import kotlin.collections.MapsKt;

/** Stand-in for kotlin's map helpers (MapsKt) under a shrunk name. */
public final class mv0 {
    private mv0() {
    }

    /** mapCapacity(expectedSize). */
    public static int b0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
