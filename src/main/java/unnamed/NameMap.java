package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Where an app came from, and the names, severity and wording built from a list of apps with
 * their origin (AppOriginHolder or LabelPair), shared by the app-inventory checks (the app's part
 * of this merged class; the checks call each under several names).
 */
public final class NameMap {
    private NameMap() {
    }

    /**
     * The origin of packageName, looked up in the installed apps by package name (null when they
     * couldn't be read): UNKNOWN when it isn't there, PREINSTALLED for a system app, STORE when its
     * installer is an app store (one whose signing key is known must match it), else SIDELOADED.
     */
    public static InstallSource originOf(String packageName, Map installedByPackage) {
        AppInfo app = installedByPackage == null ? null : (AppInfo) installedByPackage.get(packageName);
        if (app == null) {
            return InstallSource.UNKNOWN;
        }
        if (app.system) {
            return InstallSource.PREINSTALLED;
        }
        String installer = app.installer;
        if (installer != null && KnownInstallers.isStore(installer)
                && !StoreSignatureVerifier.isSignatureWrong(installer, installedByPackage)) {
            return InstallSource.STORE;
        }
        return InstallSource.SIDELOADED;
    }

    public static InstallSource lookup(String packageName, Map installedByPackage) {
        return originOf(packageName, installedByPackage);
    }

    public static InstallSource sourceOf(String packageName, Map installedByPackage) {
        return originOf(packageName, installedByPackage);
    }

    /** The installed apps by package name, or null when they can't be read. */
    public static LinkedHashMap installSources(LabelResolver source) {
        CheckResult read = source.load();
        if (!(read instanceof AppList)) {
            return null;
        }
        LinkedHashMap byPackage = new LinkedHashMap();
        for (Object app : (List) ((AppList) read).value) {
            byPackage.put(((AppInfo) app).packageName, app);
        }
        return byPackage;
    }

    public static Map labelsFor(LabelResolver source) {
        return installSources(source);
    }

    static AppRef appOf(Object holder) {
        return holder instanceof LabelPair ? ((LabelPair) holder).app : ((AppOriginHolder) holder).app;
    }

    static InstallSource originOfHolder(Object holder) {
        return holder instanceof LabelPair ? ((LabelPair) holder).origin : ((AppOriginHolder) holder).origin;
    }

    /** The apps' labels, in list order. */
    public static List labels(List holders) {
        ArrayList labels = new ArrayList(holders.size());
        for (Object holder : holders) {
            labels.add(appOf(holder).label);
        }
        return labels;
    }

    public static List names(List holders) {
        return labels(holders);
    }

    /** WARNING when any of the apps came from outside an app store, else null (the check's own severity). */
    public static Severity highestSeverity(List holders) {
        for (Object holder : holders) {
            if (originOfHolder(holder) == InstallSource.SIDELOADED) {
                return Severity.WARNING;
            }
        }
        return null;
    }

    public static Severity severityOf(List holders) {
        return highestSeverity(holders);
    }

    /**
     * The summary's suffix on how many of the apps came from outside an app store: "" for none,
     * " (from outside an app store)" for the only one, " (all from outside an app store)" or
     * " (2 from outside an app store)".
     */
    public static String sourceNote(List holders) {
        int sideloaded = 0;
        for (Object holder : holders) {
            if (originOfHolder(holder) == InstallSource.SIDELOADED) {
                sideloaded++;
            }
        }
        if (sideloaded == 0) {
            return "";
        }
        if (sideloaded == holders.size()) {
            return holders.size() == 1 ? " (from outside an app store)" : " (all from outside an app store)";
        }
        return " (" + sideloaded + " from outside an app store)";
    }

    public static String detailSuffix(List holders) {
        return sourceNote(holders);
    }

    public static String details(List holders) {
        return sourceNote(holders);
    }

    // --- the same rules under the names SecuritySettingsCheck calls them by ---

    public static InstallSource installSource(String packageName, Map installedByPackage) {
        return originOf(packageName, installedByPackage);
    }

    public static Map appsByPackage(LabelResolver source) {
        return installSources(source);
    }

    public static List labelsOf(List holders) {
        return labels(holders);
    }

    public static String sideloadSuffix(List holders) {
        return sourceNote(holders);
    }

    public static Severity severityFor(List holders) {
        return highestSeverity(holders);
    }

    /** Each app (AppRef) with where it came from, looked up in the installed apps by package name. */
    public static List withOrigins(List apps, Map installedByPackage) {
        ArrayList holders = new ArrayList(apps.size());
        for (Object app : apps) {
            holders.add(new AppOriginHolder((AppRef) app, originOf(((AppRef) app).packageName, installedByPackage)));
        }
        return holders;
    }

    /**
     * The notification-access rows: one per listening app ("label (package)"), a "none" row for an
     * empty list, or the one row saying why the setting could not be read.
     */
    public static List evidenceItems(InstalledAppsResult listeners) {
        if (!(listeners instanceof AppList)) {
            return ResultRows.list(listeners, "Notification listener");
        }
        AppList read = (AppList) listeners;
        List apps = (List) read.value;
        ArrayList rows = new ArrayList();
        for (Object app : apps) {
            AppRef ref = (AppRef) app;
            rows.add(new CheckItem("Notification listener", ref.label + " (" + ref.packageName + ")", read.source, null, false, ref.packageName, null));
        }
        if (rows.isEmpty()) {
            rows.add(new CheckItem("Notification listener", "none", read.source));
        }
        return rows;
    }

    // --- the same rules under the names SettingsAuditCheck calls them by ---

    public static LinkedHashMap installedByPackage(LabelResolver source) {
        return installSources(source);
    }

    public static String ownerSuffix(List holders) {
        return sourceNote(holders);
    }

    // --- The scan-settings and picker screens' layout pieces under this merged name ---

    /** Arrangement.Top (the schedule section's column) and Arrangement.Start (its rows). */
    public static final SpacedArrangement g = SpacedArrangement.START;
    public static final SpacedArrangement e = SpacedArrangement.START;
    public static final SpacedArrangement topSpacing = new SpacedArrangement(4.0F);
    public static final SpacedArrangement rowSpacing = new SpacedArrangement(12.0F);

    /** A settings row with a switch (see SwitchRow). */
    public static void n(String title, String body, boolean checked, Consumer1 onChange, ComposeScope composer, int changed) {
        SwitchRow.render(title, body, checked, onChange, composer);
    }

    /** A detail row: a label over its value, with a switch when the row can be turned on and off. */
    public static void detailRow(String label, String value, boolean checked, ValueCallback onChange, ComposeScope composer, int changed) {
        SwitchRow.render(label, value, checked, onChange, composer);
    }

    /**
     * The scan-settings screen's report section (export, share, copy, hide personal info), which no file of the
     * tree holds: see ReportSections. hasTimeline is whether a finished scan can be exported.
     */
    public static void k(boolean hasTimeline, boolean hidePersonal, Object viewModel, ComposeScope composer, int changed) {
        ReportSections.report(hasTimeline, hidePersonal, viewModel, composer);
    }

    /** The scan-settings screen's history section (saved reports, compare, app data), which no file holds: see ReportSections. */
    public static void m(ResultContext state, Object viewModel, ComposeScope composer, int changed) {
        ReportSections.history(state, viewModel, composer);
    }

    /** Material's spacing (dp) between a button's icon and its text. */
    public static final float gap = 8.0f;
}
