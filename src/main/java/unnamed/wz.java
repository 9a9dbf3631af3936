package unnamed;

import io.github.torrenex.droynis.DroynisActivity;

/** Kind 0: the scan-settings root section's action (c00.f): enables the root tier on the screen's activity. */
public final class wz implements Action {
    private final Object owner;
    private final byte kind;

    public wz(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("no action of kind " + kind);
        }
        ((DroynisActivity) owner).setRootTier();
        return VoidResult.instance;
    }
}
