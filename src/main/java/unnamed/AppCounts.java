package unnamed;

import java.util.Collection;
import java.util.Map;

/** Value formatters the app-inventory rows share: how many apps a read gave. */
final class AppCounts {
    private AppCounts() {
    }

    /** The number of items in a collection or entries in a map. */
    static String count(Object value) {
        return String.valueOf(value instanceof Map ? ((Map) value).size() : ((Collection) value).size());
    }

    /** The number of apps that didn't come with the phone. */
    static String userApps(Object value) {
        int count = 0;
        for (Object app : (Iterable) value) {
            if (!((AppInfo) app).system) {
                count++;
            }
        }
        return String.valueOf(count);
    }
}
