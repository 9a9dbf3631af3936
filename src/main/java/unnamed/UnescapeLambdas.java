package unnamed;

/** One-argument lambdas selected by kind. */
public final class UnescapeLambdas implements xc0 {
    public final byte kind;

    public UnescapeLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 26:
                // A mountinfo escape: the captured octal code as its character, "040" giving " ".
                return String.valueOf((char) Integer.parseInt(((pv0) value).a().get(1), 8));
            default:
                throw new IllegalArgumentException("UnescapeLambdas kind " + kind);
        }
    }
}
