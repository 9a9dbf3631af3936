/*
 * A continuation that, when resumed through r, stores the result, sets the sign bit of state and
 * re-enters source.n, passing itself.
 */
package unnamed;

public final class InvokeContinuation extends qr {
    public final sx source;
    public int state;
    public Object result;

    public InvokeContinuation(sx source, pr completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.n(null, this);
    }
}
