package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin's map functions under the names the files use. */
public final class MapUtils {
    private MapUtils() {
    }

    /** toMap(): a copy in the same order. */
    public static Map copy(Map map) {
        return new LinkedHashMap(map);
    }


    // --- map functions the app-inventory checks call ---

    /** mapCapacity: the initial capacity that holds expectedSize entries without a resize. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int capacity(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** getValue: the value for key, which must be present. */
    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static Object get(Object key, java.util.Map map) {
        return map.get(key);
    }

}
