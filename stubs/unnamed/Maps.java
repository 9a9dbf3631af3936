package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin's mapOf(pairs) under the name the files use. */
public final class Maps {
    private Maps() {
    }

    /** mapOf(pairs), in the pairs' order. */
    public static Map toMap(CachedEntry[] pairs) {
        Map map = new LinkedHashMap();
        for (CachedEntry pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
