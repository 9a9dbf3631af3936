package unnamed;

/**
 * Stand-in for a shrunk Function1 lambda of androidx.compose.runtime's snapshot kernel; kind 1 is
 * takeNewSnapshot's step: block makes the snapshot from the invalid set and its id joins the open
 * ones (SwitchingTransform kind 1 does that).
 */
public final class ee0 implements xc0 {
    public final xc0 block;
    public final byte kind;

    public ee0(xc0 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object j(Object invalid) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ee0 kind " + kind);
        }
        return new SwitchingTransform(block, (byte) 1).invoke(invalid);
    }
}
