/*
 * Holds the saved locals and resume label of a suspended call so Scheduler.suspendRun can continue
 * it. invokeSuspend stores the value it is resumed with, sets the label's sign bit, and passes
 * itself back into suspendRun.
 */
package unnamed;

public final class SuspendStateMachine extends BaseContinuation {
    public Object capture0;
    public Object capture1;
    public Object capture2;
    public Object capture3;
    public Object capture4;
    public Object capture5;
    public Object capture6;
    public Object capture7;
    public Object capture8;
    public Layout layout;
    public Owner owner;
    public PointerRecord dispatcher;
    public boolean isAnimating;
    public float progress;
    public Object result;
    public int label;

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // This sets only the sign bit and keeps the lower 31 bits, so a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return Scheduler.suspendRun(null, null, null, null, null, null, null, this);
    }

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }
}
