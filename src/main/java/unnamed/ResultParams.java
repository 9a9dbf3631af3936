package unnamed;

/** One function picked by kind (the app's part of this merged class). Kind 6: the number of user apps in a read. */
public final class ResultParams implements xc0 {
    public final byte kind;

    public ResultParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        if (kind == 6) {
            return AppCounts.userApps(value);
        }
        throw new IllegalStateException("no function of kind " + kind);
    }
}
