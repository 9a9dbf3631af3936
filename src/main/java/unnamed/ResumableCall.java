/*
 * A continuation frame that records the value it is resumed with, marks its state and re-enters
 * owner.dispatch, passing null and itself.
 */
package unnamed;

public final class ResumableCall extends BaseContinuation {
    public int state;
    public Object input;
    public Object result;
    public final Dispatcher owner;

    public ResumableCall(Dispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sets the highest bit of state and keeps the lower bits as they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
