package unnamed;

/**
 * Stand-in for androidx activity's ActivityResultLauncher under the name DroynisActivity uses:
 * launch(input) starts the registered contract; its result goes to the registered callback.
 */
public class ExportLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ExportLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }

    /** The memoising cache the same merged class also stands for: get(key) computes once per key. */
    private xc0 compute;
    private java.util.LinkedHashMap cache;

    public ExportLauncher(xc0 compute) {
        this.registry = null;
        this.key = null;
        this.contract = null;
        this.compute = compute;
        // The last few keys only: each scan reads one dump, and its checks look it up in turn.
        this.cache = new java.util.LinkedHashMap(8, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(java.util.Map.Entry eldest) {
                return size() > 4;
            }
        };
    }

    public synchronized Object get(Object key) {
        Object value = cache.get(key);
        if (value == null) {
            value = compute.j(key);
            cache.put(key, value);
        }
        return value;
    }

    /** The merged class's other roles, picked by kind (DefaultSpec.DEFAULT is kind 2); they keep no state here. */
    public byte kind;

    public ExportLauncher(byte kind) {
        this.registry = null;
        this.key = null;
        this.contract = null;
        this.kind = kind;
    }

    /** A saveable registry's entry (StateUpdater2): cancel unregisters it from the registry that made it. */
    public StateTarget owner;

    public ExportLauncher(StateTarget owner, String key) {
        this.registry = null;
        this.key = key;
        this.contract = null;
        this.owner = owner;
    }

    public void cancel() {
        if (owner != null) {
            owner.unregister(key, this);
        } else if (registry != null) {
            unregister();
        }
    }
}
