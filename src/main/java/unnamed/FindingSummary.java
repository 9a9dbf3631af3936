/*
 * Three static pass-throughs to AppPartitioner. classify partitions the sightings for a scan
 * context, while describe and severity summarise a sightings list; each returns AppPartitioner's
 * result unchanged.
 */
package unnamed;

import java.util.List;

/** AppPartitioner under the names HiddenBackgroundAppsCheck gives it. */
public final class FindingSummary {
    private FindingSummary() {
    }

    public static AppPartition classify(ScanContext context, List sightings) {
        return AppPartitioner.partition(context, sightings);
    }

    public static String describe(List sightings) {
        return AppPartitioner.describeAll(sightings);
    }

    public static Severity severity(List sightings) {
        return AppPartitioner.severityOf(sightings);
    }
}
