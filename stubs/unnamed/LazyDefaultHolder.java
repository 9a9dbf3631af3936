package unnamed;

/** Stand-in for androidx.compose.runtime's LazyValueHolder under the name StateHolder keeps: a composition local's default, made by the factory on first read. */
public class LazyDefaultHolder implements ValueHolder {
    private Action factory;
    private Object value;

    public LazyDefaultHolder(Action factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        Action pending = factory;
        if (pending != null) {
            value = pending.invoke();
            factory = null;
        }
        return value;
    }
}
