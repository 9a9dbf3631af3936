/*
 * Turns SuppliedValue requests into ValueHolder instances and reuses the previous holder whenever
 * it still fits the request. createRequest and createFromSource build the requests, and
 * resolveState either keeps the holder it is given or builds a new MutableHolder, ComputedHolder
 * or StaticHolder. The lazily built stateStore is fixed at construction and exposed through
 * getStore.
 */
package unnamed;

public abstract class StateHolder {
    public final LazyDefaultHolder stateStore;

    public StateHolder(Action action) {
        this.stateStore = new LazyDefaultHolder(action);
    }

    public SuppliedValue createRequest(Object obj) {
        // Passes whether obj is null as one of the request's flags, along with the value itself.
        return new SuppliedValue(this, obj, obj == null, null, null, true);
    }

    public ValueHolder getStore() {
        return this.stateStore;
    }

    public final SuppliedValue createFromSource(Consumer1 consumer1) {
        return new SuppliedValue(this, null, false, null, consumer1, false);
    }

    /**
     * A MutableHolder is kept only for lazy requests and takes the new value in place. A
     * StaticHolder is kept for non-lazy requests whose value is equal. A ComputedHolder is kept
     * only when the callback is the very same reference.
     */
    public final ValueHolder resolveState(SuppliedValue providedValue, ValueHolder holder) {
        ValueHolder resolved = null;
        // Reuse the existing holder when it still matches the supplied value
        if (holder instanceof MutableHolder) {
            if (providedValue.lazy) {
                MutableHolder mutableHolder = (MutableHolder) holder;
                resolved = mutableHolder;
                mutableHolder.state.setValue(providedValue.getValue());
            }
        } else if (holder instanceof StaticHolder) {
            // For a StaticHolder to be reused, the request must either be flagged absent or carry
            // a non-null value.
            if ((providedValue.absent || providedValue.value != null) && !providedValue.lazy) {
                if (Checks.areEqual(providedValue.getValue(), ((StaticHolder) holder).value)) {
                    resolved = holder;
                }
            }
        } else if (holder instanceof ComputedHolder) {
            if (providedValue.callback == ((ComputedHolder) holder).source) {
                resolved = holder;
            }
        }
        if (resolved != null) {
            return resolved;
        }
        if (providedValue.lazy) {
            Object obj = providedValue.value;
            UpdatePolicy policy = providedValue.scope;
            // With no scope supplied, UpdatePolicy.defaultPolicy governs the new LazyValue.
            if (policy == null) {
                policy = UpdatePolicy.defaultPolicy;
            }
            return new MutableHolder(new LazyValue(obj, policy));
        }
        Consumer1 consumer1 = providedValue.callback;
        // Non-lazy requests with a callback get a ComputedHolder; all others get a StaticHolder.
        return consumer1 != null ? new ComputedHolder(consumer1) : new StaticHolder(providedValue.getValue());
    }
}
