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
}
