package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the compiled frame of SafeFlow.collect under its shrunk name: k the label (top bit
 * set while resuming), i the result resumed with, h the safe collector, f the collect context.
 */
public final class y extends tu {
    private final db1 owner;
    public int k;
    public Object i;
    public zi1 h;

    public y(db1 owner, su completion) {
        super(completion);
        this.owner = owner;
    }

    public CoroutineContext getF() {
        return getContext();
    }

    @Override
    public Object r(Object result) {
        i = result;
        k |= Integer.MIN_VALUE;
        // At label 1 collect reads only this frame, so the collector it is handed is the one kept.
        return owner.b(h, this);
    }
}
