package unnamed;

/** One function picked by kind (the app's part of this merged class). Kind 21: whether Google Play services is installed. */
public final class RowFormatter implements xc0 {
    public final byte kind;

    public RowFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        if (kind == 21) {
            return value == null ? "not installed" : ((GmsInfo) value).enabled ? "installed" : "installed, turned off";
        }
        throw new IllegalStateException("no function of kind " + kind);
    }
}
