/*
 * Coroutine continuation: r stores the resumed result, sets the sign bit of label, then re-enters
 * BorderRenderer.run with itself.
 */
package unnamed;

public final class CheckContinuation extends tu {
    public Object result;
    public int label;
    public ContinuationState pending;

    public CheckContinuation(su continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BorderRenderer.run(null, this);
    }
}
