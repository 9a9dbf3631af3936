package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Stand-in for androidx lifecycle's ViewModelStore: view models by key, cleared together. */
public class ViewModelStore {
    public final LinkedHashMap<String, StoreEntry> registry = new LinkedHashMap<>();

    /** Stores [model] under [key]; a model it replaces is cleared. */
    public final void put(String key, StoreEntry model) {
        StoreEntry previous = registry.put(key, model);
        if (previous != null && previous != model) {
            previous.cancel();
        }
    }

    public final StoreEntry get(String key) {
        return registry.get(key);
    }

    public final List<String> keys() {
        return new ArrayList<>(registry.keySet());
    }

    /** Clears every stored model and empties the store. */
    public final void clear() {
        List<StoreEntry> models = new ArrayList<>(registry.values());
        registry.clear();
        for (StoreEntry model : models) {
            model.cancel();
        }
    }
}
