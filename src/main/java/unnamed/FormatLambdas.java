package unnamed;

/** Value formatters selected by kind; each kind is ValueConverter's kind of the same number. */
public final class FormatLambdas implements xc0 {
    public final byte kind;

    public FormatLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 25:
                // An instant as its UTC calendar date.
                return new ValueConverter(kind).j(value);
            default:
                throw new IllegalArgumentException("FormatLambdas kind " + kind);
        }
    }
}
