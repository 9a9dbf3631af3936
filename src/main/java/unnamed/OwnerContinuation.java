/*
 * Holds ExclusiveRunner.run's saved locals and resume label. On resumption it stores the result
 * and calls run again with itself, so run can continue where it suspended.
 */
package unnamed;

/** Suspended state of {@link ExclusiveRunner#run}. */
public final class OwnerContinuation extends BaseContinuation {
    public OwnerEntry L$0;
    public SyncLock L$1;
    public Object result;
    public int label;
    public final ExclusiveRunner owner;

    public OwnerContinuation(ExclusiveRunner owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        label |= 0x80000000;
        return owner.run(null, this);
    }
}
