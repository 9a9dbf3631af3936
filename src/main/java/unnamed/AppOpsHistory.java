package unnamed;

import java.util.ArrayList;

/** The accesses read from the app-op history, and how many packages the dump listed. */
public final class AppOpsHistory extends AppOpsList implements HistoryResult {
    public final int appCount;

    public AppOpsHistory(ArrayList records, int appCount) {
        super(records);
        this.appCount = appCount;
    }
}
