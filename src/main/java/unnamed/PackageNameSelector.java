package unnamed;

/** One function picked by kind (the app's part of this merged class). Kinds 6 and 7: a system permission's short name. */
public final class PackageNameSelector implements xc0 {
    public final byte kind;

    public PackageNameSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        switch (kind) {
            case 6:
            case 7:
                String name = ((PackageEntry) value).name;
                return name.substring(name.lastIndexOf('.') + 1);
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
    }
}
