package unnamed;

/** AuditCheck's formatters for the root manager rows, selected by kind: 22 Magisk's version code, 23 a switch read as on or off. */
public final class StateFormat implements xc0 {
    public final byte kind;

    public StateFormat(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 22:
                return String.valueOf(value);
            case 23:
                return Boolean.TRUE.equals(value) ? "on" : "off";
            default:
                throw new IllegalArgumentException("StateFormat kind " + kind);
        }
    }
}
