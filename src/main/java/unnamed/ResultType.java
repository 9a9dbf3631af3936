package unnamed;

/** A parse result of either app-ops reading; FailedResult is the failure both share. */
public interface ResultType extends AppOpsResult, HistoryResult {
}
