package unnamed;

import io.github.torrenex.droynis.DroynisActivity;
import kotlin.jvm.internal.FunctionReferenceImpl;
import io.github.torrenex.droynis.R;
import java.util.List;

/**
 * A bound two-argument function reference on the screen's owner (DroynisActivity as SettingsViewModel), as the
 * check detail gets it from SettingsScreenContent; kind picks the function: 1 copy(label, text), 2
 * setTrusted(packageName, trusted), 3 openSettings(actions, packageName), 4 openAppSettings(actions, packageName).
 */
public final class TwoArgReferenceAdapter extends FunctionReferenceImpl implements BinaryFunction {
    private final byte kind;

    public TwoArgReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        DroynisActivity activity = (DroynisActivity) getBoundReceiver();
        switch (kind) {
            case 1:
                DroynisActivity.copyToClipboard(activity, (String) first, (String) second, R.string.copied, 0);
                break;
            case 2:
                activity.getViewModel().setTrusted((String) first, (Boolean) second);
                break;
            case 3:
                activity.openSettingsScreen((String) second, (List<String>) first);
                break;
            case 4:
                activity.openAppSettings((String) second, (List<String>) first);
                break;
            default:
                throw new IllegalStateException("TwoArgReferenceAdapter kind " + kind);
        }
        return VoidResult.instance;
    }
}
