package unnamed;

import java.util.Map;

/** Stand-in for kotlin's mapCapacity and getValue under the name the files use. */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static int capacityFor(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }

    public static Object getValue(Object key, Map map) {
        return MapUtils.getValue(key, map);
    }

    /** kotlin's mapCapacity under the name the results list uses. */
    public static int mapCapacity(int expectedSize) {
        return capacityFor(expectedSize);
    }
}
