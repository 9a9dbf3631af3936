package unnamed;

import java.util.List;
import java.util.Map;

/** NameMap's origin rules and wording under the names AppCommandCheck gives them. */
public final class AppFindings {
    private AppFindings() {
    }

    public static InstallSource originOf(String packageName, Map installedByPackage) {
        return NameMap.originOf(packageName, installedByPackage);
    }

    public static List names(List holders) {
        if (!holders.isEmpty() && holders.get(0) instanceof AppSighting) {
            return AppPartitioner.labelsOf(holders);
        }
        return NameMap.labels(holders);
    }

    /** AppSightings (AppRecords) split by the scan's trust (AppPartitioner.partition). */
    public static AppPartition split(ScanContext context, List sightings) {
        return AppPartitioner.partition(context, sightings);
    }

    public static String suspicionSuffix(List holders) {
        return NameMap.sourceNote(holders);
    }

    public static Severity suspicionSeverity(List holders) {
        return NameMap.highestSeverity(holders);
    }

    // --- the same rules under the names AuditCheck calls them by ---

    /** The installed apps by package name, or null when they can't be read. */
    public static Map installedIndex(LabelResolver source) {
        return NameMap.installSources(source);
    }

    /** Each app with where it came from. */
    public static java.util.ArrayList findings(List apps, Map installedByPackage) {
        java.util.ArrayList findings = new java.util.ArrayList(apps.size());
        for (Object app : apps) {
            findings.add(new AppFinding((AppRef) app, NameMap.originOf(((AppRef) app).packageName, installedByPackage)));
        }
        return findings;
    }

    public static List labels(List holders) {
        return NameMap.labels(holders);
    }

    public static String outsideStoreNote(List holders) {
        return NameMap.sourceNote(holders);
    }

    /** For AppSightings (AppRecords) the highest of their severities (AppSighting.getSeverity). */
    public static Severity severity(List holders) {
        if (!holders.isEmpty() && holders.get(0) instanceof AppSighting) {
            return AppPartitioner.severityOf(holders);
        }
        return NameMap.highestSeverity(holders);
    }
}
