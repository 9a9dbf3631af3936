/*
 * A single shared CoroutineScope instance, created in the static initializer, whose context is
 * always DispatcherHolder.DEFAULT.
 */
package unnamed;

public final class SingletonProvider implements kotlinx.coroutines.CoroutineScope {
    public static final SingletonProvider INSTANCE;

    static {
        SingletonProvider singletonProvider = new SingletonProvider();
        INSTANCE = singletonProvider;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return DispatcherHolder.DEFAULT;
    }
}
