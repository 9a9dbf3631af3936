package unnamed;

import io.github.torrenex.droynis.DroynisActivity;
import io.github.torrenex.droynis.R;

/**
 * A bound two-argument reference to DroynisActivity (kind 0: copy(label, text), the clipboard copy
 * with the "Copied" confirmation below Android 13).
 */
public final class a00 implements BinaryFunction, md0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public a00(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object label, Object text) {
        if (kind != 0) {
            throw new IllegalStateException("no function of kind " + kind);
        }
        // Flag 8: no confirmation message of our own on Android 13+, where the system shows one.
        DroynisActivity.copyToClipboard((DroynisActivity) receiver, (String) label, (String) text, R.string.copied, 8);
        return VoidResult.instance;
    }
}
