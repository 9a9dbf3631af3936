package unnamed;

/** Stand-in for kotlin's ContinuationImpl under another shrunk name, where r is invokeSuspend (see tu). */
public abstract class qr extends BaseContinuation {
    public qr(pr completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
