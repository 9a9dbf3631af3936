package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx lifecycle's CreationExtras under a name the files use: values by ExtrasKey. */
public abstract class AdapterContext {
    public final Map<ExtrasKey, Object> entries = new LinkedHashMap<>();

    public final Object get(ExtrasKey key) {
        return entries.get(key);
    }
}
