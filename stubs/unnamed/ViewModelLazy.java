package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx lifecycle's ViewModelLazy (what `by viewModels()` builds): on first use it
 * asks the producers for the store, the factory and the creation extras, and returns the store's
 * model of the class, creating and storing it when the store has none.
 */
public final class ViewModelLazy implements Lazy<Object> {
    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    private final ClassType viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private Object cached;

    public ViewModelLazy(ClassType viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        Object model = cached;
        if (model == null) {
            model = get((ViewModelStore) storeProducer.invoke(), (AdapterFactory) factoryProducer.invoke(),
                    extrasProducer == null ? null : (AdapterContext) extrasProducer.invoke(), viewModelClass.type);
            cached = model;
        }
        return model;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }

    /** ViewModelProvider(store, factory, extras).get(modelClass). */
    public static Object get(ViewModelStore store, AdapterFactory factory, AdapterContext extras, Class modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = DEFAULT_KEY + ":" + name;
        StoreEntry existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return existing;
        }
        ExtrasBundle withKey = new ExtrasBundle(extras);
        withKey.set(ExtrasKey.VIEW_MODEL_KEY, key);
        Adapter model = factory.createAdapter(modelClass, withKey);
        store.put(key, (StoreEntry) model);
        return model;
    }
}
