/*
 * Holds the state of a suspended scan. invokeSuspend stores the resumed result, sets the sign bit
 * of label and re-enters Closing.runScan with this continuation.
 */
package unnamed;

public final class ScanContinuation extends BaseContinuation {
    public Object value;

    public ScanTarget owner;

    public Object argument;
    public Object suspendResult;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.label |= Integer.MIN_VALUE;
        return Closing.runScan(null, null, null, null, this);
    }

    public ScanContinuation(Resumable continuation) {
        super(continuation);
    }
}
