package unnamed;

import io.github.torrenex.droynis.DroynisActivity;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument function reference on the screen's owner (DroynisActivity as SettingsViewModel), as
 * SettingsScreenContent builds it; kind picks the function. Kind 8, openLink: the activity opens the URL.
 */
public final class ReferenceAdapter extends FunctionReferenceImpl implements v70 {
    private final byte kind;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 8) {
            throw new IllegalStateException("ReferenceAdapter kind " + kind);
        }
        ((DroynisActivity) getBoundReceiver()).openUrl((String) value);
        return VoidResult.instance;
    }
}
