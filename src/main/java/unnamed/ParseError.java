package unnamed;

/** Why a service dump could not be parsed. */
public final class ParseError {
    public final String message;

    public ParseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ParseError(" + message + ")";
    }
}
