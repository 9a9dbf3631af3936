package unnamed;

/** Value formatters selected by kind. */
public final class FailureMapper implements xc0 {
    public final byte kind;

    public FailureMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 12:
                // A file read through the root shell; null when the file does not exist.
                return value == null ? "not present" : "read";
            default:
                throw new IllegalArgumentException("FailureMapper kind " + kind);
        }
    }
}
