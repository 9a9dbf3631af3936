package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The sightings a check lists ([apps]), split by the scan's trust: the trusted ones
 * ([highlighted]) are listed but never fail the check; the others that count, those above NOTICE
 * ([failing]), fail it.
 */
public final class AppPartition {
    public final List apps;
    public final ArrayList failing;
    public final List highlighted;
    /** The same lists under the names HiddenBackgroundAppsCheck reads. */
    public final List flaggedApps;
    public final ArrayList reportedApps;
    /** The same lists under the names SettingsAuditCheck reads. */
    public final List trusted;
    public final ArrayList counted;

    public AppPartition(List apps, ArrayList failing, List highlighted) {
        this.apps = apps;
        this.failing = failing;
        this.highlighted = highlighted;
        this.flaggedApps = highlighted;
        this.reportedApps = failing;
        this.trusted = highlighted;
        this.counted = failing;
    }

    /**
     * The summary when nothing fails: none when no app is listed; when only trusted apps are
     * listed, that they are trusted; else how many listed apps predicate, none of them counted.
     */
    public final String buildDescription(String none, String predicate, String noun) {
        if (apps.isEmpty()) {
            return none;
        }
        if (highlighted.size() == apps.size()) {
            return PhraseFormatter.trustedSummary(predicate, AppPartitioner.labelsOf(apps), null, null, 12);
        }
        String counted = apps.size() == 1 && noun.endsWith("s") ? "1 " + noun.substring(0, noun.length() - 1) : apps.size() + " " + noun;
        return counted + " " + predicate + ", none of them counted: " + Formatting.formatListWithOverflow(2, AppPartitioner.labelsOf(apps));
    }

    public final String summary(String none, String predicate, String noun) {
        return buildDescription(none, predicate, noun);
    }

    public final String summarize(String none, String predicate, String noun) {
        return buildDescription(none, predicate, noun);
    }
}
