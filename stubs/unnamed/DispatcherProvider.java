package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for kotlinx.coroutines' Dispatchers.Default under the type name ActivityAction reads it by. */
public final class DispatcherProvider {
    public final CoroutineDispatcher dispatcher;

    public DispatcherProvider(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
