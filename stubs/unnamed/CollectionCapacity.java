package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin's map builders under the names the files use. */
public final class CollectionCapacity {
    private CollectionCapacity() {
    }

    /** mapOf(pairs), in the pairs' order. */
    public static Map mapOf(PairValue first, PairValue second, PairValue third) {
        Map map = new LinkedHashMap();
        for (PairValue pair : new PairValue[]{first, second, third}) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** kotlin's mapCapacity(expectedSize): a hash capacity that holds that many entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** mapOf(pairs), in the pairs' order. */
    public static Map mapOf(PairValue... pairs) {
        Map map = new LinkedHashMap();
        for (PairValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }


    // --- map functions the app-inventory checks call ---

    /** toMap() over PairValues: a later pair with the same key replaces the value. */
    public static Map toMap(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((PairValue) pair).first, ((PairValue) pair).second);
        }
        return map;
    }

    public static int forExpectedSize(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }

    /** getValue: the value for key, which must be present. */
    public static Object lookup(Object key, Map map) {
        return MapUtils.getValue(key, map);
    }

    public static Object getValue(Object key, Map map) {
        return MapUtils.getValue(key, map);
    }
}
