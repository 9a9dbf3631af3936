package unnamed;

/**
 * A bound one-argument function reference; kind picks the function (the app's part of this merged
 * class). Kind 5: AppOpsParser.read, the per-uid tables of an app-ops dump. Kinds 15 to 17: the
 * scan-settings screen's switches (setArchiveScheduledScans, setNotify, setVerbose) on its owner.
 */
public final class k implements xc0, md0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public k(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        if (kind == 5) {
            return ((AppOpsParser) receiver).read((String) value);
        }
        // The scan-settings screen's switches, on the screen's owner (DroynisActivity): archive
        // scheduled scans (15), notify (16) and verbose (17).
        if (kind == 15) {
            ((Owner) receiver).getViewModel().setArchiveScheduledScans((Boolean) value);
            return VoidResult.instance;
        }
        if (kind == 16) {
            boolean notify = (Boolean) value;
            ((Owner) receiver).getViewModel().setNotify(notify);
            // From Android 13 on, notifying needs POST_NOTIFICATIONS: the activity's permission launcher asks for it.
            if (notify && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                ((io.github.torrenex.droynis.DroynisActivity) receiver).documentLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
            return VoidResult.instance;
        }
        if (kind == 17) {
            ((Owner) receiver).getViewModel().setVerbose((Boolean) value);
            return VoidResult.instance;
        }
        throw new IllegalStateException("no function of kind " + kind);
    }
}
