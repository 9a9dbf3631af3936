package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Joins the user apps' footprints with the installed apps (by package name) into AppRecords:
 * footprints whose package is not installed are dropped; visible apps are the enabled ones.
 */
public final class AppSelection {
    private AppSelection() {
    }

    /** The record of footprint, or null when its package isn't among the installed apps. */
    public static AppRecord recordOf(AppFootprint footprint, Map installedByPackage) {
        AppSighting sighting = AppSightings.sightingOf(footprint, installedByPackage);
        if (sighting == null) {
            return null;
        }
        AppInfo installed = (AppInfo) installedByPackage.get(footprint.packageName);
        AppInfo info = new AppInfo(installed, footprint.requested, footprint.startsAtBoot, footprint.accessibilityService);
        return new AppRecord(footprint, sighting.origin, sighting.signs, sighting.disabled, info);
    }

    private static ArrayList records(List footprints, Map installedByPackage, boolean disabled) {
        ArrayList records = new ArrayList();
        for (Object footprint : footprints) {
            AppRecord record = recordOf((AppFootprint) footprint, installedByPackage);
            if (record != null && record.disabled == disabled) {
                records.add(record);
            }
        }
        return records;
    }

    public static ArrayList visibleApps(List footprints, Map installedByPackage) {
        return records(footprints, installedByPackage, false);
    }

    public static ArrayList disabledApps(List footprints, Map installedByPackage) {
        return records(footprints, installedByPackage, true);
    }
}
