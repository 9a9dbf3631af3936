package unnamed;

/**
 * Stand-in for androidx.compose.runtime's DynamicValueHolder under the name StateHolder makes: a
 * provided value kept in a state, updated in place when the local is provided again.
 * ObjectFactory makes one with a fresh state.
 */
public class MutableHolder implements ValueHolder {
    public final LazyValue state;

    public MutableHolder(LazyValue state) {
        this.state = state;
    }

    public MutableHolder() {
        this(new LazyValue(null));
    }
}
