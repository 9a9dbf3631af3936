/*
 * Continuation frame for a suspending state machine; it keeps the saved locals and the label bits
 * across suspension.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public Object result;
    public int labelBits;
    public SlotRef slot;
    public OwnerRef owner;
    public boolean started;

    public ResumeContinuation2(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored and the sign bit of labelBits is set before this frame is handed
        // back to StateMachine.resume to continue.
        this.labelBits |= Integer.MIN_VALUE;
        return StateMachine.resume(
                null, false, null, this
        );
    }
}
