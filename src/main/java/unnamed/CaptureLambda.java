package unnamed;

import io.github.torrenex.droynis.DroynisActivity;

/** Kind 20: the trusted-apps list's "stop trusting" for one package name, on the screen's owner. */
public final class CaptureLambda implements Consumer1 {
    private final SettingsViewModel owner;
    private final byte kind;

    public CaptureLambda(SettingsViewModel owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object packageName) {
        if (kind != 20) {
            throw new IllegalStateException("CaptureLambda kind " + kind);
        }
        ((DroynisActivity) owner).getViewModel().setTrusted((String) packageName, false);
        return VoidResult.instance;
    }
}
