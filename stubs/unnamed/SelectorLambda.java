package unnamed;

/** One-argument lambdas chosen by kind. */
public final class SelectorLambda implements xc0 {
    public final byte kind;

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 21: {
                // A line of this level's keys: "key=value" with the key at the line's start, so a
                // deeper-indented line or a block's closing bracket is no key.
                String line = (String) value;
                return Boolean.valueOf(line.indexOf('=') > 0 && !Character.isWhitespace(line.charAt(0)));
            }
            default:
                throw new IllegalArgumentException("SelectorLambda kind " + kind);
        }
    }
}
