package unnamed;

/** One-argument lambdas selected by kind. */
public final class RetryPolicy implements xc0 {
    public final byte kind;

    public RetryPolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 12:
                // The next link of an exception's cause chain.
                return ((Throwable) value).getCause();
            default:
                throw new IllegalArgumentException("RetryPolicy kind " + kind);
        }
    }
}
