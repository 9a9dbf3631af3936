package unnamed;

/** A Wi-Fi dump in a shape the parser does not recognize, with why. */
public class WifiParseError extends LookupResult {
    public final String message;

    public WifiParseError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && message.equals(((WifiParseError) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(message=" + message + ")";
    }
}
