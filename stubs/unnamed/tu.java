package unnamed;

/** Stand-in for kotlin's ContinuationImpl under its shrunk name, where r is invokeSuspend. */
public abstract class tu extends BaseContinuation {
    public tu(su completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    /** releaseIntercepted: lets go of the intercepted continuation once this frame is done. */
    public final void s() {
        releaseIntercepted();
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
