package unnamed;

/**
 * Continuation frame that keeps fields across suspensions of ColorUtils2.resumeWork. Resuming
 * stores the result and re-enters resumeWork with this same frame.
 */
public final class SuspendLambdaState extends BaseContinuation {

    public int label;
    public Object result;
    public StateMachineHost machine;
    public CallerHandle caller;
    public boolean resumed;
    public DelegateChannel delegate;

    public SuspendLambdaState(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the low bits as they were.
        this.label |= Integer.MIN_VALUE;
        return ColorUtils2.resumeWork(null, null, false, this);
    }
}
