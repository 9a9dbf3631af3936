package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for kotlin's ContinuationImpl under the name the compiled suspend functions' frames
 * extend: a frame's invokeSuspend re-enters its function, and kotlin resumes the chain.
 */
public abstract class BaseContinuation extends ContinuationImpl implements su<Object> {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
