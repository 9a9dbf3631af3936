package unnamed;

/** The result of one check. */
public enum CheckStatus {
    PASS,
    FAIL,
    UNKNOWN,
    UNSUPPORTED
}
