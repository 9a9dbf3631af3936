package unnamed;

/**
 * Stand-in for androidx.compose.runtime's ProvidedValue under the name StateHolder makes (the
 * first-commit ProvidedValue holds the same fields but is final and takes the local as gd1): the
 * local, the value, whether it is absent (provided as null), the mutation policy (scope), the
 * computing function (callback) and whether it is kept in a state (lazy).
 */
public class SuppliedValue {
    public final StateHolder local;
    public final Object value;
    public final boolean absent;
    public final UpdatePolicy scope;
    public final Consumer1 callback;
    public final boolean lazy;

    public SuppliedValue(StateHolder local, Object value, boolean absent, UpdatePolicy scope, Consumer1 callback,
            boolean lazy) {
        this.local = local;
        this.value = value;
        this.absent = absent;
        this.scope = scope;
        this.callback = callback;
        this.lazy = lazy;
    }

    /** An absent value reads as null; a value that is neither absent nor set is a fault. */
    public Object getValue() {
        if (absent) {
            return null;
        }
        if (value == null) {
            throw new IllegalStateException("Unexpected form of a provided value");
        }
        return value;
    }
}
