package unnamed;

/**
 * The results list's status choices as the status selector (StatusSelector) reports them: checks with issues,
 * muted checks, passed, needing attention, critical and unverified.
 */
public enum StatusKind {
    ISSUES,
    MUTED,
    PASSED,
    ATTENTION,
    CRITICAL,
    UNVERIFIED
}
