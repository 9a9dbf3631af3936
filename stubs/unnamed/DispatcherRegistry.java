package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines' Dispatchers under the name ActivityAction reads Dispatchers.Default from. */
public final class DispatcherRegistry {
    private DispatcherRegistry() {
    }

    public static final DispatcherProvider DEFAULT = new DispatcherProvider(Dispatchers.getDefault());
}
