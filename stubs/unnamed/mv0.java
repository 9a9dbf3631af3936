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


    /** getValue(key): the value for key, which must be present. */
    public static Object Z(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

}
