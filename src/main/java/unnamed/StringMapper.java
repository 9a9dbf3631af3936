package unnamed;

/** One function picked by kind (the app's part of this merged class). Kinds 3 and 4: what a PermissionEntry lets an app do. */
public final class StringMapper implements xc0 {
    public final byte kind;

    public StringMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        switch (kind) {
            case 3:
            case 4:
                return ((PermissionEntry) value).capability;
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
    }
}
