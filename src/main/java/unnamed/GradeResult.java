package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An AppPartition under the names HiddenAppScreenCheck reads: flagged (the ones that fail), critical (the trusted ones). */
public final class GradeResult {
    public final AppPartition partition;
    public final ArrayList flagged;
    public final List critical;

    public GradeResult(AppPartition partition) {
        this.partition = partition;
        this.flagged = partition.failing;
        this.critical = partition.highlighted;
    }

    public String summary(String none, String predicate, String noun) {
        return partition.buildDescription(none, predicate, noun);
    }
}
