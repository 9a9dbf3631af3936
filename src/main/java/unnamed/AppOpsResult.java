package unnamed;

/**
 * What parsing `dumpsys appops` gave: the mode entries of some ops (AppOpsMatches) or why they
 * couldn't be read (AppOpsError), or the access history (AppOpsList) or why it couldn't be read
 * (FailedResult).
 */
public interface AppOpsResult extends ParseResult {
}
