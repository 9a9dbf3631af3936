package unnamed;

/**
 * Continuation base that accepts only a null parent or one whose context is EmptyContext.INSTANCE.
 * Whatever the parent, it reports that empty context as its own.
 */
public abstract class RestrictedSuspendContinuation extends RootContinuation {

    public RestrictedSuspendContinuation(SuspendContinuation continuation) {
        super(continuation);
        // Any parent carrying a non-empty context fails construction.
        if (continuation == null || continuation.getContext() == EmptyContext.INSTANCE) {
            return;
        }
        ErrorLog.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
        throw null;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
