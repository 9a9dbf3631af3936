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
}
