/*
 * Runs an audit check that reports user apps whose recorded installer is another installed app
 * rather than a known store, an exempt installer, an installer tool, a system app or the app
 * itself. The constructor builds a fixed CheckSpec, which getScope returns. produce reads the
 * installed apps from the AppInfoSource, indexes them by package name, keeps the enabled
 * non-system apps and collects an InstallerFinding for each suspicious installer. Findings whose
 * app or installer the ScanContext trusts are still listed but do not fail the check. The Outcome
 * is UNKNOWN when the app list can't be read, PASS when there are no findings or only trusted
 * ones, and FAIL otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class InstalledByAppCheck implements AuditCheckContract {
    public final CheckSpec definition;
    public final AppInfoSource context;

    public InstalledByAppCheck(AppInfoSource context) {
        this.context = context;
        // The CheckSpec carries the id, category, severity, user-facing description, a remediation
        // that opens the app management settings action, a 15-second duration and a short failure
        // reason.
        this.definition = new CheckSpec("SUSP-5004", CheckCategory.SUSPICIOUS_APPS, "Apps installed by another app", Severity.WARNING, "Malware often arrives in two steps: a harmless-looking app, the dropper, later installs the real payload itself, so no app store reviews it. Android records which app installed each app. Droynis lists apps installed by another app you installed, rather than by an app store or Android's own package installer. Installer tools such as SAI and App Manager, and apps that update themselves, are left out.", new Remediation("For each app listed, check that you asked the installing app to install it. If you didn't, uninstall both. If you use an app store Droynis doesn't know, trust it: the apps it installed then stop counting.", ListFactory.singleItemList("android.settings.MANAGE_APPLICATIONS_SETTINGS"), null, null, null, 28), 0, null, ColorResources.durationOf(15, TimeUnitKind.SECONDS), "an app was installed by another app you installed that isn't an app store or an installer tool", 192);
    }

    @Override
    public final CheckSpec getScope() {
        return this.definition;
    }

    /**
     * Apps installed by any of these packages are never reported.
     */
    public static final Set installerTools = SetFactory.newSet(new String[]{"com.example.sai", "com.example.sai.fdroid", "io.github.exampledev.AppManager", "com.sampledev.installer.x", "com.apkmirror.helper.prod"});
    /**
     * An app installed by one of these packages is skipped only when the installer check below
     * accepts that installer's own entry.
     */
    public static final Set selfUpdatingApps = SetFactory.newSet(new String[]{"com.exampleauthor.skit", "com.exampleauthor.skit.premium"});

    @Override
    public final Object produce(ScanContext scanContext, su continuation) {
        AppInfoSource appInfoSource = this.context;
        InstalledAppsResult currentInstalledApps = appInfoSource.readInstalledApps();
        // Any result other than an AppList counts as a read failure and yields UNKNOWN, with one
        // item describing the failure.
        if (!(currentInstalledApps instanceof AppList)) {
            return new Outcome(CheckStatus.UNKNOWN, "Could not read the installed apps", ListFactory.singleItemList(ReadFailures.describe(currentInstalledApps, "Installed apps")), null);
        }
        AppList installedApps = (AppList) currentInstalledApps;
        Iterable allApps = (Iterable) installedApps.apps;
        // The map is sized for the expected app count, with a floor of 16.
        int answerCapacity = CollectionCapacity.forExpectedSize(CollectionUtils.sizeHint(allApps));
        if (answerCapacity < 16) {
            answerCapacity = 16;
        }
        // Maps each package name to its InstalledApp so that installer packages can be looked up.
        // A later duplicate package name replaces the earlier entry.
        LinkedHashMap packageTable = new LinkedHashMap(answerCapacity);
        Iterator iterator = allApps.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            packageTable.put(((InstalledApp) element).packageName, element);
        }
        // Only enabled non-system apps are inspected, and it is their installers that the check
        // judges.
        List userApps = new ArrayList();
        for (InstalledApp element : (Iterable<InstalledApp>) allApps) {
            if (!element.system && element.enabled) {
                userApps.add(element);
            }
        }
        int skippedDisabled = 0;
        // Counts disabled user apps so the summary can note them; an empty collection skips the
        // loop.
        if (!(allApps instanceof Collection && ((Collection) allApps).isEmpty())) {
            for (InstalledApp element : (Iterable<InstalledApp>) allApps) {
                if (!element.system && !element.enabled) {
                    skippedDisabled++;
                    // An overflowing count takes the countOverflow path instead of wrapping to a
                    // negative value.
                    if (skippedDisabled < 0) {
                        ListFactory.countOverflow();
                        throw null;
                    }
                }
            }
        }
        String disabledNote = null;
        if (skippedDisabled != 0) {
            // The note is set only when at least one app was left out; otherwise the summary item
            // has no note.
            disabledNote = Formatting.formatPlural("disabled app", skippedDisabled).concat(" left out: a disabled app can't run");
        }
        // The summary of inspected user apps is the first item in every outcome after a successful
        // read, and finding rows are appended after it.
        List items = ListFactory.toArrayList(new CheckItem[]{new CheckItem("User apps inspected", String.valueOf(userApps.size()), installedApps.origin, disabledNote, false, null, null, 112)});
        List result = new ArrayList();
        for (InstalledApp elem : (Iterable<InstalledApp>) userApps) {
            String installerPackage = elem.installer;
            String apkPackage = elem.packageName;

            InstallerFinding installerFinding = null;

            // An app with no recorded installer is never reported.
            if (installerPackage != null) {
                InstalledApp installerEntry = (InstalledApp) packageTable.get(installerPackage);
                // A self-updating app that the installer check accepts is not counted.
                if (!InstalledByAppCheck.selfUpdatingApps.contains(installerPackage) || installerEntry == null || !StoreSignatureVerifier.isInstallerTrusted(installerEntry, packageTable, 0)) {
                    // An app recorded as its own installer is not reported.
                    if (!installerPackage.equals(apkPackage)) {
                        // A known store is only skipped when its signature checks out.
                        boolean verifiedStore = (ListUtils.containsItem((Iterable) KnownInstallers.primaryStores, installerPackage) || ListUtils.containsItem((Iterable) KnownInstallers.secondaryStores, installerPackage)) && !StoreSignatureVerifier.isSignatureWrong(installerPackage, packageTable);
                        // A finding is made only when the installer is not a verified store, not
                        // exempt, not an installer tool, and is either missing from the device or
                        // not a system app.
                        if (!verifiedStore && !KnownInstallers.exemptInstallers.contains(installerPackage) && !InstalledByAppCheck.installerTools.contains(installerPackage) && (installerEntry == null || !installerEntry.system)) {
                            // The last flag is true when the installer package is no longer
                            // installed; it changes the row text later.
                            installerFinding = new InstallerFinding(apkPackage, installerPackage, !packageTable.containsKey(installerPackage));
                        }
                    }
                }
            }

            if (installerFinding != null) {
                result.add(installerFinding);
            }
        }

        List checkItems = result;
        // With no findings the check passes with only the summary item.
        if (checkItems.isEmpty()) {
            return new Outcome(CheckStatus.PASS, "No app was installed by another app you installed", items, null);
        }
        List trustedItems = new ArrayList();

        // A finding is trusted when the user trusts either the installed app or its installer.
        for (InstallerFinding item : (Iterable<InstallerFinding>) checkItems) {
            if (scanContext.isTrusted(item.appPackage) || scanContext.isTrusted(item.installerPackage)) {
                trustedItems.add(item);
            }
        }
        // Only untrusted findings decide between PASS and FAIL.
        List untrustedItems = ListUtils.without(checkItems, (Iterable) ListUtils.asSet(trustedItems));
        ArrayList rows = new ArrayList(CollectionUtils.sizeHint(checkItems));
        // Every finding gets a row, trusted or not. Trusted rows carry TrustMark.TRUSTED and a
        // note adjusted by noteTrust; the others are marked COUNTED.
        for (InstallerFinding item : (Iterable<InstallerFinding>) checkItems) {
            boolean trusted = trustedItems.contains(item);
            boolean installerGone = item.installerGone;
            String app = item.appPackage;
            String installer = item.installerPackage;
            // An installer that is no longer installed is shown by package name only; otherwise
            // the text reads "label (package)".
            String installerText = installerGone ? installer + ", which is no longer installed" : Strings.concat4(appInfoSource.labelOf(installer), " (", installer, ")");
            rows.add(new CheckItem("Installed by", Strings.concat4(appInfoSource.labelOf(app), " (", app, ")"), installedApps.origin, PhraseFormatter.noteTrust("installed by ".concat(installerText), trusted), false, app, trusted ? TrustMark.TRUSTED : TrustMark.COUNTED, 16));
        }
        // The finding rows are copied after the summary item, so the summary stays first.
        CollectionAdders.copyInto(rows, items);
        // If every finding is trusted, the check passes with a summary naming the trusted apps.
        if (untrustedItems.isEmpty()) {
            List labels = new ArrayList(CollectionUtils.sizeHint(trustedItems));

            for (InstallerFinding item : (Iterable<InstallerFinding>) trustedItems) {
                labels.add(appInfoSource.labelOf(item.appPackage));
            }

            String allowedSummary = PhraseFormatter.joinLabels("were installed by another app", labels, null, null, 12);
            return new Outcome(CheckStatus.PASS, allowedSummary, items, null);
        }
        String finding = Formatting.formatPlural("app", untrustedItems.size());
        List addList = new ArrayList(CollectionUtils.sizeHint(untrustedItems));
        for (InstallerFinding item : (Iterable<InstallerFinding>) untrustedItems) {
            addList.add(appInfoSource.labelOf(item.appPackage));
        }
        // The FAIL message joins the pluralised count with the labels of the untrusted apps,
        // formatted by formatListWithOverflow with the argument 2.
        String message = Strings.concat3(finding, " installed by another app: ", Formatting.formatListWithOverflow(2, addList));
        return new Outcome(CheckStatus.FAIL, message, items, null);
    }
}
