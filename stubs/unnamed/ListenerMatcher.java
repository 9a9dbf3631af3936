package unnamed;

import java.util.function.Predicate;

/**
 * Stand-in for the Shizuku API's listener-removal predicates (kinds 0 dead, 1 permission,
 * 2 binder received): matches the {@link ShizukuBridge.Holder} of one listener.
 */
public final class ListenerMatcher implements Predicate {
    public final Object listener;
    public final byte kind;

    public ListenerMatcher(Object listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public boolean test(Object holder) {
        return ((ShizukuBridge.Holder) holder).listener == listener;
    }
}
