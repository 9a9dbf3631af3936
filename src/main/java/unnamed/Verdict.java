package unnamed;

/**
 * A check's result as the results list shows it (its legend, filters and counts): PASSED, a failure that needs
 * ATTENTION or is CRITICAL (by severity), UNKNOWN, or NOT_AVAILABLE on this device (see ResourceHelpers.overallResult).
 */
public enum Verdict {
    PASSED,
    ATTENTION,
    CRITICAL,
    UNKNOWN,
    NOT_AVAILABLE
}
