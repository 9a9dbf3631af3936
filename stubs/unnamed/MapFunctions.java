package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for kotlin's map functions (linkedMapOf, mapCapacity, getValue, toMap) under the name the files use. */
public final class MapFunctions {
    private MapFunctions() {
    }

    public static LinkedHashMap linkedMapOf(ValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }

    public static Object getValue(Object key, Map map) {
        return MapUtils.getValue(key, map);
    }

    /** toMap over pairs: a later pair with the same key replaces the value and keeps the first position. */
    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(pairs.size()));
        for (Object pair : pairs) {
            map.put(((ValuePair) pair).first, ((ValuePair) pair).second);
        }
        return map;
    }
}
