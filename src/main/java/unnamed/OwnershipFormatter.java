package unnamed;

/** Formatters for ownership readings, selected by kind. Kind 25 shows a Boolean as "yes" or "no". */
public final class OwnershipFormatter implements xc0 {
    public final byte kind;

    public OwnershipFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 25:
                return Boolean.TRUE.equals(value) ? "yes" : "no";
            default:
                throw new IllegalArgumentException("OwnershipFormatter kind " + kind);
        }
    }
}
