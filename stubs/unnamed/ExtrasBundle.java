package unnamed;

/** Stand-in for androidx lifecycle's MutableCreationExtras under the name the files use. */
public class ExtrasBundle extends AdapterContext {
    public ExtrasBundle() {
    }

    public ExtrasBundle(AdapterContext initial) {
        if (initial != null) {
            entries.putAll(initial.entries);
        }
    }

    public final void set(ExtrasKey key, Object value) {
        entries.put(key, value);
    }
}
