package unnamed;

/**
 * Value formatters a check hands to its evidence rows, selected by kind; the check that made it is
 * kept as owner. Kind 15 shows a volume's used share and free space (as ValueConverter kind 15).
 */
public final class CheckLambda implements xc0 {
    public final Object owner;
    public final byte kind;

    public CheckLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 15:
                return new ValueConverter((byte) 15).j(value);
            default:
                throw new IllegalArgumentException("CheckLambda kind " + kind);
        }
    }
}
