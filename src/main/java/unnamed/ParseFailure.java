package unnamed;

/** A parse that failed, with why (reason, also message). */
public class ParseFailure extends WifiParseError {
    public final String reason;

    public ParseFailure(String reason) {
        super(reason);
        this.reason = reason;
    }
}
