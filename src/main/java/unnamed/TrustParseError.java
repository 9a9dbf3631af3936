package unnamed;

/** Why the trust service dump could not be parsed. */
public final class TrustParseError {
    public final String message;

    public TrustParseError(String message) {
        this.message = message;
    }
}
