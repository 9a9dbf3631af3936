/*
 * Runs a stored one-argument callback with a stored value when invoked, then returns
 * VoidResult.instance.
 */
package unnamed;

/** Kind 11: a status filter chip's click, which selects its state. */
public final class BoundLambda implements ActionCallback {
    private final int kind;
    private final Object callback;
    private final Object value;

    public BoundLambda(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Only kind 11 is handled; any other kind throws when invoked, not when constructed.
        if (kind != 11) {
            throw new IllegalStateException("BoundLambda kind " + kind);
        }
        Fn.call1(callback, value);
        return VoidResult.instance;
    }
}
