package unnamed;

/** Value formatters selected by kind, under a shrunk name. */
public final class k72 implements xc0 {
    public final byte kind;

    public k72(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 5:
                // A file read through the root shell; null when the file does not exist.
                return value == null ? "not present" : "read";
            default:
                throw new IllegalArgumentException("k72 kind " + kind);
        }
    }
}
