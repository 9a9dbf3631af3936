package unnamed;

/** Kind 0: the scan-settings result section's action, whose section (c00.f) the tree does not hold. */
public final class wz implements Action {
    private final Object owner;
    private final byte kind;

    public wz(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("the section of wz is not in the tree");
    }
}
