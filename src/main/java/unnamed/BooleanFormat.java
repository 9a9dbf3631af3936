package unnamed;

/** Formatters for yes/no readings, selected by kind. Kind 5 shows a Boolean as "yes" or "no". */
public final class BooleanFormat implements xc0 {
    public final byte kind;

    public BooleanFormat(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 5:
                return Boolean.TRUE.equals(value) ? "yes" : "no";
            default:
                throw new IllegalArgumentException("BooleanFormat kind " + kind);
        }
    }
}
