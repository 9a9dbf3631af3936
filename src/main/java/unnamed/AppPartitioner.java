package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits the sightings a check lists by the scan's trust, and words and grades the ones that fail it. */
public final class AppPartitioner {
    private AppPartitioner() {
    }

    public static AppPartition partition(ScanContext context, List sightings) {
        ArrayList failing = new ArrayList();
        ArrayList trusted = new ArrayList();
        for (Object item : sightings) {
            AppSighting sighting = (AppSighting) item;
            if (context.isTrusted(sighting.footprint.packageName)) {
                trusted.add(sighting);
            } else if (sighting.isAboveNotice()) {
                failing.add(sighting);
            }
        }
        return new AppPartition(sightings, failing, trusted);
    }

    static List labelsOf(List sightings) {
        ArrayList labels = new ArrayList(sightings.size());
        for (Object sighting : sightings) {
            labels.add(((AppSighting) sighting).getLabel());
        }
        return labels;
    }

    /** The sightings' names, at most two and how many more. */
    public static String describeAll(List sightings) {
        return Formatting.formatListWithOverflow(2, labelsOf(sightings));
    }

    /** The highest severity among the sightings. */
    public static Severity severityOf(List sightings) {
        Severity highest = null;
        for (Object sighting : sightings) {
            Severity severity = ((AppSighting) sighting).getSeverity();
            if (highest == null || severity.compareTo(highest) > 0) {
                highest = severity;
            }
        }
        return highest;
    }
}
