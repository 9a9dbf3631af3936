package unnamed;

/** How much a failed check matters, lowest first, so compareTo orders by weight. */
public enum Severity {
    INFO,
    NOTICE,
    WARNING,
    CRITICAL
}
