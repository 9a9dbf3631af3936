/*
 * Lazily creates one ResolvedValue, caches it in a state cell and registers its ResolverState with
 * the owner once. Every call, including the first, then refreshes the cached value's transform,
 * observer and contents from the owner's source.
 */
package unnamed;

public final class StateResolver {
    public final StateCell cachedValue;
    public final ResolverFactory holderFactory;
    public final ResolverOwner holder;

    public StateResolver(ResolverOwner holder, ResolverFactory holderFactory, String label) {
        this.holder = holder;
        this.holderFactory = holderFactory;
        this.cachedValue = StateFactory.createCell(null);
    }

    public final ResolvedValue resolve(ValueCallback scope, Object holder, FloatVector state, ValueCallback keySet) {
        StateCell stateHandle = this.cachedValue;
        ResolvedValue cachedState = (ResolvedValue) stateHandle.getValue();
        ResolverOwner dependency = this.holder;
        // Only on the first call does keySet map the owner's key; the second result selects a
        // FloatVector from the factory store, which is cleared before the new state takes it.
        if (cachedState == null) {
            Object holderKey = keySet.invoke(dependency.getKey());
            Object thatKey = keySet.invoke(dependency.getKey());
            ResolverFactory holderFactory = this.holderFactory;
            FloatVector holderState = (FloatVector) holderFactory.store.invoke(thatKey);
            holderState.clear();
            ResolverState resolverState = new ResolverState(dependency, holderKey, holderState, holderFactory);
            cachedState = new ResolvedValue(this, resolverState, scope, keySet);
            stateHandle.setValue(cachedState);
            // The owner keeps every ResolverState added here.
            dependency.states.add(resolverState);
        }
        // These fields are overwritten on every call, so the latest scope and keySet always
        // replace earlier ones.
        cachedState.transform = keySet;
        cachedState.observer = scope;
        cachedState.update(dependency.getSource(), holder, state);
        return cachedState;
    }
}
