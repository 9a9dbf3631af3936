/*
 * Looks for apps the user installed whose label matches the name of an app that came with the
 * phone. It reads the installed apps once, splits them into system and user apps, indexes the
 * canonical display names of system apps, then looks up each user app's canonical raw label in
 * that index. Matches are sorted, split by install origin (store or preinstalled against
 * everything else), and the others split again by whether the scan context trusts them. Only
 * untrusted matches from outside a store make the result FAIL; store and trusted matches still
 * appear in the evidence but leave it at PASS.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class BuiltInNameSpoofCheck implements ResultProducer {

    /**
     * Supplies the installed-app list, display names and raw labels; every lookup in produce goes
     * through it.
     */
    public final AppInfoSource packageSource;
    /**
     * Built once in the constructor and returned unchanged by getScope.
     */
    public final CheckSpec finding;

    /**
     * Package names of core apps that come with the phone.
     */
    public static final Set SYSTEM_PACKAGES = ArraysKt.toSet(new String[]{
            "android",
            "com.android.settings",
            "com.android.providers.settings",
            "com.android.systemui",
            "com.android.packageinstaller",
            "com.google.android.packageinstaller",
            "com.android.permissioncontroller",
            "com.google.android.permissioncontroller",
            "com.google.android.gms",
            "com.google.android.gsf",
            "com.android.vending",
            "com.android.shell"});

    /**
     * Fixes the check's id, category, NOTICE severity, remediation text with an action opening the
     * app management settings, and a 30-second duration.
     */
    public BuiltInNameSpoofCheck(AppInfoSource packageSource) {
        this.packageSource = packageSource;
        String ID = "SUSP-5008";
        finding = new CheckSpec(ID, CheckCategory.SUSPICIOUS_APPS, "Apps using a built-in app's name"
                , Severity.NOTICE, "An app you installed that shows the same name as an app that came with the"
                + " phone is easy to mistake for it: a second \"Settings\" or \"Google Play services\" in the app"
                + " list looks like part of the system. Malware uses such names to be left alone, and a root"
                + " manager hidden with Magisk's \"Hide the Magisk app\" is called \"Settings\" unless you chose"
                + " another name. Replacements you picked yourself, such as another calculator or gallery, match"
                + " too: from an app store they are listed, not counted. Corvane names these apps with their"
                + " package name, since the name alone says nothing.", new Remediation("Open each app listed (the"
                + " button next to it opens its App info) and check that you installed it yourself under that"
                + " name. Uninstall the ones you don't recognize. If it is your own hidden root manager or a"
                + " replacement app you chose, trust it here.", ListFactory.listOf((Object)"android.settings.MANAGE_APPLICATIONS_SETTINGS"), null, null, null

                , 28), 0, null, ColorResources.durationOf(30, TimeUnitKind.SECONDS), "an app from outside an app store shows the same name as an app"
                + " that came with the phone (a warning when that app is a core one, such as Settings or Google"
                + " Play services)", 192);
    }

    @Override
    public final Object produce(ScanContext context, su continuation) {
        InstalledAppsResult appsResult = (packageSource.installedApps());
        // Any result other than CheckSuccess yields UNKNOWN, with the failure described for
        // "Installed apps", before any app is examined.
        if (!(appsResult instanceof CheckSuccess)) {
            return new Outcome(CheckStatus.UNKNOWN, "Could not read the installed apps"
                   , ListFactory.listOf((Object)HctSolver.describeFailure(appsResult
                    , "Installed apps")), null);
        }
        CheckSuccess ok = (CheckSuccess)appsResult;
        Iterable apps = (Iterable) ok.apps;
        // Installed apps keyed by package name, in list order.
        int capacity = MapSizing.capacity(CollectionUtils.copyOf(apps));
        // Never sized below 16 buckets, even for a short app list.
        Map packagesByName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (InstalledApp app : (Iterable<InstalledApp>) apps) {
            // A repeated package name replaces the earlier entry, so the last app with that name
            // is the one kept.
            packagesByName.put(app.packageName, app);
        }
        ArrayList systemApps = new ArrayList();
        ArrayList userApps = new ArrayList();
        for (InstalledApp app : (Iterable<InstalledApp>) apps) {
            if (app.system) {
                systemApps.add(app);
            } else {
                userApps.add(app);
            }
        }
        // Counts only user apps, since only they can be flagged.
        CheckItem inspected = new CheckItem("User apps inspected"
                  , String.valueOf(userApps.size()), ok.source, null, false, null, null, 120);

        // With no user apps or no system apps there is nothing to pair, so this passes early.
        if (userApps.isEmpty() || systemApps.isEmpty()) {
            return new Outcome(CheckStatus.PASS, "No app you installed uses the name of an app that came with"
                   + " the phone", ListFactory.listOf((Object)inspected
                    ), null);
        }

        // For every name a system app shows, the system packages that show it.
        HashMap lookalikes = new HashMap();
        for (InstalledApp sysApp : (Iterable<InstalledApp>) systemApps) {
            String packageName = sysApp.packageName;
            String marketingName = packageSource.displayName(packageName);
            // A display name equal to the package name carries no visible name, so such system
            // apps are left out of the index.
            if (marketingName.equals(packageName)) {
                continue;
            }
            // Keys by canonical form, so two system packages whose names canonicalize the same
            // share one list; two packages both shown as "Settings" end up together.
            String canonical = ModifierUtils.canonical(marketingName);
            Object packageList = lookalikes.get(canonical);
            if (packageList == null) {
                packageList = new ArrayList();
                lookalikes.put(canonical, packageList);
            }
            ((Collection) packageList).add(packageName);
        }

        ArrayList matches = new ArrayList();
        for (InstalledApp userApp : (Iterable<InstalledApp>) userApps) {
            String packageName = userApp.packageName;
            ImpersonationMatch hit;
            // User apps are matched on their raw label, while system apps above are indexed by
            // display name.
            String label = (packageSource.rawLabel(packageName));
            if (!label.equals(packageName)) {
                List twins = (List)lookalikes.get(ModifierUtils.canonical(label));
                if (twins != null) {
                    // Records the user app's package and display name, its install origin found in
                    // packagesByName, and a snapshot of every system package with the same name.
                    hit = new ImpersonationMatch(new AppOriginHolder(
                            new AppRef(packageName, packageSource.displayName(packageName)), NameMap.originOf(
                                    packageName, packagesByName)), ListUtils.snapshot(twins));
                } else {
                    hit = null;
                }
            } else {
                hit = null;
            }
            if (hit != null) {
                matches.add(hit);
            }
        }

        // The sorted list drives the order of entries in the evidence.
        List findings = ListUtils.sortedBy(matches, new ComparatorWrapper(new MatchComparator((byte) 0), (byte) 2));

        if (findings.isEmpty()) {
            return new Outcome(CheckStatus.PASS, "No app you installed uses the name of an app that came with"
                   + " the phone", ListFactory.listOf((Object)inspected
                    ), null);
        }

        ArrayList fromStore = new ArrayList();
        ArrayList sideloaded = new ArrayList();
        for (Object finding : findings) {
            InstallSource origin = ((ImpersonationMatch) finding).holder.origin;
            // Only STORE and PREINSTALLED count as from a store; any other origin is treated as
            // installed from outside one.
            if (origin == InstallSource.STORE || origin == InstallSource.PREINSTALLED) {
                fromStore.add(finding);
            } else {
                sideloaded.add(finding);
            }
        }
        ArrayList trusted = new ArrayList();
        ArrayList untrusted = new ArrayList();
        for (Object match : sideloaded) {
            // Trust is checked only for sideloaded matches; store matches are never split by
            // trust.
            if (context.isTrusted(((ImpersonationMatch) match).holder.app.packageName)) {
                trusted.add(match);
            } else {
                untrusted.add(match);
            }
        }
        ArrayList entries = new ArrayList(CollectionUtils.copyOf(findings));
        for (Object finding : findings) {
            ImpersonationMatch item = (ImpersonationMatch) finding;
            List twins = item.lookalikes;
            // With three matching system packages the text names the first and adds " and " plus
            // the plural phrase for 2 "more app".
            String first = (String) ListUtils.first(twins);
            boolean others = twins.size() > 1;
            String marker = others ? " and " + Formatting.formatPlural("more app", twins.size() - 1) : "";

            // The third argument marks whether the match counts, which is true only for apps not
            // from a store; the fourth carries trust.
            CheckItem entry = item.holder.describe("Uses a built-in app's name"
                     , ok.source, !fromStore.contains(item)
                    , trusted.contains(item));
            // Puts the matched system app's display name and package ahead of the detail that
            // describe produced.
            entry = CheckItem.copy(entry, null, "same name as " + packageSource.displayName(first)
                     + " (" + first + ")" + marker
                    + "; " + entry.detail, null, null, 119);

            entries.add(entry);
        }
        // The evidence begins with the inspected count, followed by one entry per match.
        List evidence = ListUtils.plusAll(ListFactory.listOf((Object) inspected), entries);
        // A FAIL needs at least one untrusted match from outside a store.
        if (!untrusted.isEmpty()) {
            ArrayList untrustedLabels = new ArrayList(CollectionUtils.copyOf(untrusted));
            for (Object match : untrusted) {
                AppRef app = ((ImpersonationMatch) match).holder.app;
                untrustedLabels.add(app.label + " (" + app.packageName + ")");
            }
            // Lists at most two labels with their packages, with overflow handling for the rest;
            // severity rises to WARNING only when some untrusted match reports isSevere, and
            // otherwise stays null.
            return new Outcome(CheckStatus.FAIL, PhraseFormatter.joinParts(Formatting.formatPlural("app", untrusted.size())
                   , " from outside an app store ", untrusted.size() == 1 ? "uses" : "use"
                   , " the name of an app that came with the phone: ", Formatting.formatListWithOverflow(2

                            , untrustedLabels
                )), evidence, untrusted.isEmpty() ? null : untrusted.stream().anyMatch(match -> ((
                    ImpersonationMatch) match).isSevere()) ? Severity.WARNING : null);
        }
        String msg = "No app you installed uses the name of an app that came with the phone";
        String storeNote = "";
        // Store matches are mentioned in the message only as a listed, not counted, note.
        if (!fromStore.isEmpty()) {
            storeNote = PhraseFormatter.wrap(" (", Formatting.formatPlural("app", fromStore.size())
                   , " from an app store listed, not counted)");
        }
        // When trusted matches exist, the message names their labels in place of the default
        // sentence; the store note is still appended.
        if (!trusted.isEmpty()) {
            List names = new ArrayList(CollectionUtils.copyOf(trusted));
            for (Object match : trusted) {
                names.add(((ImpersonationMatch) match).holder.app.label);
            }
            msg = ListPhrases.formatPhrase("use a built-in app's name", names
                    , null, null, 12);
        }
        return new Outcome(CheckStatus.PASS, msg.concat(storeNote), evidence, null);
    }

    @Override
    public final CheckSpec getScope() {
        return finding;
    }
}
