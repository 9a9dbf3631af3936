package unnamed;

/** Stand-in for kotlin's BaseContinuationImpl under the name CoroutineDebugInit reads the class name of. */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
