/*
 * Holds the state of SuspendTask.execute while it is suspended, with fields for its locals and
 * label. On resumption, invokeSuspend stores the value, sets the label's top bit and re-enters
 * execute with this object as the continuation.
 */
package unnamed;

public final class ContinuationImpl extends BaseContinuation {
    public PopupHolder stateHolder;
    public long stateBits;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public ContinuationImpl(SuspendTask task, BaseContinuation completion) {
        super(completion);
        this.owner = task;
    }

    @Override  // unnamed.BaseContinuation
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.owner.execute(null, null, this);
    }
}
