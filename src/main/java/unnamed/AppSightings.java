package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Joins the footprints PackageQuery reads with the installed-apps inventory: each footprint whose
 * package is installed becomes an AppSighting with its origin, its hiding signals and whether it
 * is disabled.
 */
public final class AppSightings {
    /** Below this share of visible pixels a launcher icon counts as transparent. */
    static final double TRANSPARENT_COVERAGE = 0.05;

    private AppSightings() {
    }

    /**
     * How an app hides from the app drawer, judged from its launcher activities. An app with none
     * has no icon to hide. When the launcher shows none of them, it turned them off
     * (ICON_TURNED_OFF, when a component state was set to disabled) or declares them off
     * (ICON_DISABLED). When it shows some, BLANK_NAME is every shown one having a blank name,
     * INVISIBLE_ICON every shown one having a transparent icon.
     */
    public static List signalsOf(AppFootprint footprint) {
        ArrayList signals = new ArrayList();
        List entries = footprint.launcherEntries;
        if (entries.isEmpty()) {
            return signals;
        }
        ArrayList shown = new ArrayList();
        boolean turnedOff = false;
        for (Object item : entries) {
            LauncherActivity entry = (LauncherActivity) item;
            if (entry.enabled) {
                shown.add(entry);
            } else if (entry.disabled) {
                turnedOff = true;
            }
        }
        if (shown.isEmpty()) {
            signals.add(turnedOff ? IconIssue.ICON_TURNED_OFF : IconIssue.ICON_DISABLED);
            return signals;
        }
        boolean allBlank = true;
        boolean allTransparent = true;
        for (Object item : shown) {
            LauncherActivity entry = (LauncherActivity) item;
            allBlank &= LabelText.isBlank(entry.label);
            allTransparent &= entry.coverage != null && entry.coverage < TRANSPARENT_COVERAGE;
        }
        if (allBlank) {
            signals.add(IconIssue.BLANK_NAME);
        }
        if (allTransparent) {
            signals.add(IconIssue.INVISIBLE_ICON);
        }
        return signals;
    }

    /** The sighting of footprint, or null when its package isn't among the installed apps. */
    public static AppSighting sightingOf(AppFootprint footprint, Map installedByPackage) {
        AppInfo app = (AppInfo) installedByPackage.get(footprint.packageName);
        if (app == null) {
            return null;
        }
        boolean disabled = !app.enabled || !footprint.enabled;
        return new AppSighting(footprint, NameMap.originOf(footprint.packageName, installedByPackage), signalsOf(footprint), disabled);
    }

    /** The sightings of every footprint whose package is installed, in footprint order. */
    public static ArrayList matchedApps(List footprints, Map installedByPackage) {
        ArrayList sightings = new ArrayList();
        for (Object footprint : footprints) {
            AppSighting sighting = sightingOf((AppFootprint) footprint, installedByPackage);
            if (sighting != null) {
                sightings.add(sighting);
            }
        }
        return sightings;
    }

    public static ArrayList enabledApps(List footprints, Map installedByPackage) {
        ArrayList enabled = new ArrayList();
        for (Object sighting : matchedApps(footprints, installedByPackage)) {
            if (!((AppSighting) sighting).disabled) {
                enabled.add(sighting);
            }
        }
        return enabled;
    }

    public static ArrayList disabledApps(List footprints, Map installedByPackage) {
        ArrayList disabled = new ArrayList();
        for (Object sighting : matchedApps(footprints, installedByPackage)) {
            if (((AppSighting) sighting).disabled) {
                disabled.add(sighting);
            }
        }
        return disabled;
    }

    /** The footprints whose package is missing from the installed apps. */
    public static ArrayList missingFrom(List footprints, Map installedByPackage) {
        ArrayList missing = new ArrayList();
        for (Object footprint : footprints) {
            if (!installedByPackage.containsKey(((AppFootprint) footprint).packageName)) {
                missing.add(footprint);
            }
        }
        return missing;
    }
}
