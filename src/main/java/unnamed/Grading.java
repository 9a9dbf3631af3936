/*
 * Forwards to AppPartitioner. grade wraps the partition in a GradeResult that exposes its failing
 * and highlighted lists, while describe and severityOf return AppPartitioner's results directly.
 */
package unnamed;

import java.util.List;

/** AppPartitioner under the names HiddenAppScreenCheck gives it. */
public final class Grading {
    private Grading() {
    }

    public static GradeResult grade(ScanContext context, List sightings) {
        return new GradeResult(AppPartitioner.partition(context, sightings));
    }

    public static String describe(List sightings) {
        return AppPartitioner.describeAll(sightings);
    }

    public static Severity severityOf(List sightings) {
        return AppPartitioner.severityOf(sightings);
    }
}
