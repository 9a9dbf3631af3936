package unnamed;

/** One function picked by kind (the app's part of this merged class). Kind 11: the number of apps in a read (InstalledAppsCheck (visible apps)). */
public final class ProbeParams implements xc0 {
    public final byte kind;

    public ProbeParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        if (kind == 11) {
            return AppCounts.count(value);
        }
        throw new IllegalStateException("no function of kind " + kind);
    }
}
