package unnamed;

/** Stand-in for kotlin's EmptyCoroutineContext under the name the files use: INSTANCE is kotlin's own. */
public final class EmptyContext {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
