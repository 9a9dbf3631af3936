/*
 * Audits which apps hold a fixed set of sensitive permissions and reports PASS, FAIL or UNKNOWN
 * with one item per holder. produce builds a lookup of the known permission names from
 * PackageEntry.entries and asks permissionSource which of them each package holds. It then uses
 * appSource's installed-app list to split holders into preinstalled and user-installed ones.
 * User-installed holders found in exemptPackages are listed but not counted. The remaining holders
 * are sorted and split by config.isAllowed, and only the disallowed ones make the check fail. If
 * either lookup fails, the scan stops early with UNKNOWN and no per-app items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppSystemPermissionsCheck implements AuditCheckContract {
    /**
     * Label for the extra item that describes this app's own DUMP grant; that item is added only
     * when config's capabilities include DUMP.
     */
    public static final ProbeLabel ownPermissionsLabel;
    // Packages listed apart from the counted holders, mapped to the reason shown for them
    public static final Map exemptPackages;
    /**
     * Answers which permission names each package holds; its result label is reused on every item
     * built from the answer.
     */
    public final PermissionQueries permissionSource;
    /**
     * Supplies the installed-app list that decides each holder's install source, plus the display
     * label for each package.
     */
    public final LabelResolver appSource;
    public final CheckDefinition definition;

    public AppSystemPermissionsCheck(PermissionQueries permissionSource, LabelResolver appSource) {
        this.permissionSource = permissionSource;
        this.appSource = appSource;
        // Built once per instance, so getScope hands back the same definition object on every
        // call.
        this.definition = new CheckDefinition("APPS-4020", Category.APPS, "Apps with system permissions", Severity.WARNING, "These permissions can let an app change secure settings, read system logs or service diagnostics, or reach other users of the phone. Android can grant them based on app signing, system privileges or a development grant through adb, Shizuku or root. This check reads which permissions each app holds. The package manager does not identify how it received them.", new Explanation("Review the apps and permissions listed below. If you granted a permission with adb, you can revoke that grant using the app's package name and the permission in the command below. Permissions tied to app signing or system privileges may not be revocable this way.", null, "adb shell pm revoke <package> <permission>", null, null, 26), 0, null, DurationFactory.toDuration(15, TimeScale.SECONDS), "an app you installed holds WRITE_SECURE_SETTINGS, READ_LOGS, DUMP or INTERACT_ACROSS_USERS", 192);
    }

    @Override
    public final CheckDefinition getScope() {
        return this.definition;
    }

    @Override
    public final Object produce(ScanContext config, su continuation) {
        EnumEntryList entries = PackageEntry.entries;
        // Permission entries are keyed by name with a floor capacity of 16; a duplicate name
        // replaces the earlier entry but keeps the first insertion position.
        int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(entries));
        Map byName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        PackageIterator iterator = new PackageIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            byName.put(((PackageEntry) entry).name, entry);
        }
        Set packageNames = byName.keySet();
        // The key set of byName is the query, so the source is asked only about the known
        // permission names.
        CheckResult permissionResult = this.permissionSource.query(packageNames, QueryOption.DEFAULT);
        // Any result that is not a CheckSuccess ends the scan as UNKNOWN, with the failure
        // described under "Permissions".
        if (!(permissionResult instanceof CheckSuccess)) {
            List issues = ListFactory.listOfOne(FailureDetails.describe(permissionResult, "Permissions"));
            return new CheckOutcome(CheckStatus.UNKNOWN, "Could not read which apps hold system permissions", issues, null);
        }
        CheckResult appsResult = this.appSource.installedApps();
        // A failed result becomes null here, so the single branch below handles it.
        List installedApps = appsResult instanceof CheckSuccess ? (List) ((CheckSuccess) appsResult).value : null;
        if (installedApps == null) {
            List issues = ListFactory.listOfOne(FailureDetails.describe(appsResult, "Installed apps"));
            return new CheckOutcome(CheckStatus.UNKNOWN, "Could not tell which apps holding system permissions came with the phone", issues, null);
        }

        int appCapacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(installedApps));
        // Installed apps are keyed by package name for installSourceOf; if a package name appears
        // twice, the later app wins.
        Map byPackageName = new LinkedHashMap<>(appCapacity >= 16 ? appCapacity : 16);
        for (Object app : installedApps) {
            byPackageName.put(((InstalledApp) app).packageName, app);
        }

        CheckSuccess permissionSuccess = (CheckSuccess) permissionResult;
        Map rawPermissions = (Map) permissionSuccess.value;
        // Package name -> the known system permissions it holds
        Map permissions = new LinkedHashMap<>(MapUtils.capacityFor(rawPermissions.size()));
        // Turns each package's raw name set into PackageEntry objects and drops names missing from
        // byName. For example, a set of two names where only one is known yields a one-element
        // list, and a set with no known names yields an empty list.
        for (Map.Entry entry : (Set<Map.Entry>) rawPermissions.entrySet()) {
            ArrayList held = new ArrayList<>();
            for (String name : (Iterable<String>) (Set) entry.getValue()) {
                PackageEntry permission = (PackageEntry) byName.get(name);
                if (permission != null) {
                    held.add(permission);
                }
            }
            permissions.put(entry.getKey(), ListUtils.toList(held));
        }

        // Keeps only packages with at least one known permission, in the order the permission
        // source returned them.
        Map systemPermissionApps = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) permissions.entrySet()) {
            if (!((List) entry.getValue()).isEmpty()) {
                systemPermissionApps.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList preinstalledHolders = new ArrayList<>();
        ArrayList userInstalledHolders = new ArrayList<>();
        for (Object packageName : systemPermissionApps.keySet()) {
            // Only an install source of PREINSTALLED counts as preinstalled; every other source
            // puts the package among the user-installed holders.
            if (AppOrigins.installSourceOf((String) packageName, byPackageName) == InstallSource.PREINSTALLED) {
                preinstalledHolders.add(packageName);
            } else {
                userInstalledHolders.add(packageName);
            }
        }

        ArrayList userExemptHolders = new ArrayList<>();
        for (Object packageName : userInstalledHolders) {
            // Only user-installed holders are checked against exemptPackages, so a preinstalled
            // exempt package stays in the preinstalled count.
            if (exemptPackages.containsKey((String) packageName)) {
                userExemptHolders.add(packageName);
            }
        }

        // The counted holders are the user-installed ones minus the exempt ones; the exempt list
        // is turned into a set for the subtraction.
        Iterable countedHolders = ListUtils.minus(userInstalledHolders, (Iterable) ListUtils.toSet(userExemptHolders));
        ArrayList origins = new ArrayList<>(CollectionUtils.sizeOrDefault(countedHolders));
        for (String packageName : (Iterable<String>) countedHolders) {
            String label = this.appSource.labelFor(packageName);
            AppRef app = new AppRef(packageName, label);
            // The origin is looked up again so that each item carries the same install source that
            // decided which group it is in.
            InstallSource origin = AppOrigins.installSourceOf(packageName, byPackageName);
            origins.add(new AppOriginHolder(app, origin));
        }

        // This order carries through to the allowed/disallowed split, the per-app items and the
        // names in the summary.
        List sortedOrigins = ListUtils.sortedWith(origins, new OrderComparator((byte) 16));
        ArrayList opened = new ArrayList<>();
        ArrayList closed = new ArrayList<>();
        for (Object element : sortedOrigins) {
            AppOriginHolder item = (AppOriginHolder) element;
            // Apps that config allows go to opened and the rest to closed; only closed apps can
            // make the outcome FAIL.
            if (config.isAllowed(item.app.packageName)) {
                opened.add(element);
            } else {
                closed.add(element);
            }
        }

        GrowableList transformableItems = ListFactory.newListBuilder();
        for (AppOriginHolder item : (List<AppOriginHolder>) sortedOrigins) {
            AppRef app = item.app;
            String packageName = app.packageName;
            // Each counted holder came from systemPermissionApps' keys, so this lookup finds its
            // permission list.
            List systemPermissionNames = (List) MapUtils.getValue(app.packageName, systemPermissionApps);
            String subject = app.label + " (" + packageName + ")";
            ProbeLabel label = permissionSuccess.label;
            // The evidence joins the permission names, then "; " and the origin description, and
            // then a note that depends on whether the app is allowed.
            String evidence = PhraseFormatter.withNote(Strings.concat3(ListUtils.joinToString(systemPermissionNames, null, null, null, new PackageNameSelector((byte) 6), 31), "; ", item.origin.description), opened.contains(item));
            TrustState verdict = PhraseFormatter.verdictFor(true, opened.contains(item));
            transformableItems.add(new CheckItem("System permissions held", subject, label, evidence, false, packageName, verdict, 16));
        }

        // Exempt holders are appended after all counted ones and always get NOT_COUNTED, whatever
        // config allows; their evidence adds the exempt reason and "; not counted".
        for (Object element : userExemptHolders) {
            String packageName = (String) element;
            String subject = Strings.concat4(this.appSource.labelFor(packageName), " (", packageName, ")");
            ProbeLabel label = permissionSuccess.label;
            String systemPermissionNames = ListUtils.joinToString((Iterable) MapUtils.getValue(packageName, systemPermissionApps), null, null, null, new PackageNameSelector((byte) 7), 31);
            Object reason = MapUtils.getValue(packageName, exemptPackages);
            String evidence = new StringBuilder(systemPermissionNames).append("; ").append(reason).append("; not counted").toString();
            TrustState verdict = TrustState.NOT_COUNTED;
            transformableItems.add(new CheckItem("System permissions held", subject, label, evidence, false, packageName, verdict, 16));
        }

        // The "none" row appears only when there are no counted and no exempt holders.
        // Preinstalled holders do not suppress it, so "none" can show alongside the preinstalled
        // count.
        if (sortedOrigins.isEmpty() && userExemptHolders.isEmpty()) {
            transformableItems.add(new CheckItem("System permissions held", "none", permissionSuccess.label, null, false, null, null, 120));
        }

        // Preinstalled holders are reported only as a count, never by name.
        if (!preinstalledHolders.isEmpty()) {
            transformableItems.add(new CheckItem("Apps that came with the phone and hold them", String.valueOf(preinstalledHolders.size()), permissionSuccess.label, null, false, null, null, 120));
        }

        if (config.capabilities.methods.contains(PrivilegeMethod.DUMP)) {
            transformableItems.add(new CheckItem("System permissions held", "Droynis", ownPermissionsLabel, "DUMP, for the ADB tier; this app; not counted", false, null, null, 112));
        }

        GrowableList items = ListFactory.buildList(transformableItems);
        // At least one counted holder, all of them allowed, gives PASS with a summary naming the
        // allowed apps.
        if (closed.isEmpty() && !opened.isEmpty()) {
            String summary = PhraseFormatter.summarize("hold these system permissions", AppOrigins.labelsOf(opened), null, "apps that came with the phone", 4);
            return new CheckOutcome(CheckStatus.PASS, summary, items, null);
        }
        // Reaching here with closed empty means opened is empty too, so there are no counted
        // holders at all; the summary then names any exempt apps by label.
        if (closed.isEmpty()) {
            String summary;
            if (userExemptHolders.isEmpty()) {
                summary = "No app you installed holds any of these system permissions";
            } else {
                ArrayList exemptLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(userExemptHolders));
                for (Object element : userExemptHolders) {
                    exemptLabels.add(this.appSource.labelFor((String) element));
                }
                summary = "No counted apps hold these permissions. Listed separately: ".concat(Formatting.joinNames(2, exemptLabels));
            }
            return new CheckOutcome(CheckStatus.PASS, summary, items, null);
        }
        // A single closed app takes "holds" and two or more take "hold"; the summary names the
        // closed apps.
        String verb = closed.size() == 1 ? "holds" : "hold";
        String summary = Strings.concat5(Formatting.countNoun("app", closed.size()), " ", verb, " system permissions: ", Formatting.joinNames(2, AppOrigins.labelsOf(closed)));
        return new CheckOutcome(CheckStatus.FAIL, summary, items, null);
    }

    static {
        ownPermissionsLabel = new ProbeLabel("Droynis' own permissions", PrivilegeMethod.DUMP);
        // An immutable map with exactly one exempt package, whose value is the reason text shown
        // in that package's item.
        Map map = Collections.singletonMap("moe.shizuku.privileged.api", "Shizuku itself, which has adb's rights anyway (APPS-4016)");
        exemptPackages = map;
    }
}
