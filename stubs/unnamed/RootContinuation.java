package unnamed;

/** Stand-in for kotlin's BaseContinuationImpl under the name the files use: it is kotlin's own. */
public abstract class RootContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public RootContinuation(SuspendContinuation completion) {
        super(completion);
    }
}
