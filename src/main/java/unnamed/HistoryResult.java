package unnamed;

/** The app-op access history parsed from `dumpsys appops`: AppOpsHistory, or FailedResult with why not. */
public interface HistoryResult {
}
