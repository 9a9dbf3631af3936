/*
 * Builds the check's spec in the constructor, and in produce scans the device. It gathers every
 * permission named by PermissionEntry.ENTRIES, asks queries which packages hold them, indexes the
 * installed apps by package, and matches each grant back to entries. The kept apps are wrapped
 * with their label and origin, sorted, and split by context.isTrusted. The result has one row per
 * entry naming which of its packages is installed, an optional row of what Termux commands can
 * use, and one row per app. The outcome is UNKNOWN when the grant query fails, PASS when no app or
 * only trusted apps remain, and FAIL otherwise, with a severity taken from the reported apps'
 * origins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds installed apps that can run commands through Termux or Tasker.
 *
 * An app is not listed for an entry whose own packages include it, nor when it shares the UID
 * of one of those packages.
 */
public final class AppCommandCheck implements ResultProducer {
    /** Permissions a Termux command may use, with what each lets it do. */
    public static final LinkedHashMap TERMUX_PERMISSIONS = MapFunctions.linkedMapOf(
            new ValuePair("android.permission.SEND_SMS", "send SMS"),
            new ValuePair("android.permission.READ_SMS", "read SMS"),
            new ValuePair("android.permission.READ_CALL_LOG", "read the call log"),
            new ValuePair("android.permission.CALL_PHONE", "make calls"),
            new ValuePair("android.permission.READ_CONTACTS", "read contacts"),
            new ValuePair("android.permission.ACCESS_FINE_LOCATION", "precise location"),
            new ValuePair("android.permission.ACCESS_COARSE_LOCATION", "approximate location"),
            new ValuePair("android.permission.CAMERA", "camera"),
            new ValuePair("android.permission.RECORD_AUDIO", "microphone"));
    /**
     * Answers which packages hold given permissions; used once for the entries' permissions and
     * once for TERMUX_PERMISSIONS.
     */
    public final PackageQuery2 queries;
    /**
     * Supplies the installed-app list and display labels.
     */
    public final AppInfoSource appInfo;
    /**
     * Built once here and handed back unchanged by getScope.
     */
    public final CheckSpec scope;

    public AppCommandCheck(PackageQuery2 queries, AppInfoSource appInfo) {
        this.queries = queries;
        this.appInfo = appInfo;
        Object companion = CheckSpec.Companion;
        // The remediation targets the system screen that lists installed apps.
        List targets = ListFunctions.listOf("android.settings.MANAGE_APPLICATIONS_SETTINGS");
        Remediation remediation = new Remediation("Open Settings \u203a Apps \u203a the app \u203a Permissions \u203a Additional permissions and set \"Run commands in Termux environment\" or \"Run Tasker tasks\" to Don't allow for apps that don't need it. If no app needs it, set allow-external-apps = false in ~/.termux/termux.properties, and turn off Allow External Access in Tasker's Preferences \u203a Misc.",
                targets, null, null, null, 28);
        TimeSpanCompanion timeCompanion = TimeSpan.Companion;
        // A 15-second duration handed to the spec below.
        long timeout = DurationFunctions.toDuration(15, TimeUnitKind.SECONDS);
        CheckCategory category = CheckCategory.APPS;
        Severity severity = Severity.NOTICE;
        // The spec's severity is NOTICE, while a FAIL outcome from produce carries its own
        // severity from AppFindings.suspicionSeverity.
        scope = new CheckSpec("APPS-4019", category, "Apps that can run commands through Termux or Tasker", severity,
                "Termux and Tasker run things for other apps you allow. An app with Termux's \"Run commands in Termux environment\" permission can run any shell command as Termux, with everything Termux and its Termux:API add-on may do, such as sending SMS, reading your location or using the camera. An app with Tasker's \"Run Tasker tasks\" permission can start your tasks, and with them whatever Tasker may do. Termux accepts such commands only while allow-external-apps is on in its settings file, and Tasker only while Allow External Access is on; Droynis can't read either, so a listed app may run them. One installed from outside an app store is a warning.",
                remediation, 0, null, timeout,
                "another app may run commands in Termux or start Tasker tasks (a warning when it came from outside an app store)",
                192);
    }

    /** Joins what the given apps may do, each capability once. */
    public static String describeApps(List apps, Map entriesByPackage) {
        // Collects every entry each app matched from entriesByPackage, then removes duplicates,
        // sorts, and joins them with " or " through StringMapper 4. So two apps that both matched
        // the Termux entry yield it once. produce only passes apps built from that map's keys.
        ArrayList entries = new ArrayList<>();
        Iterator iterator = apps.iterator();
        while (iterator.hasNext()) {
            MutableCollectionFunctions.addAll(
                    (Iterable) MapFunctions.getValue(((AppOriginHolder) iterator.next()).app.packageName, entriesByPackage),
                    entries);
        }
        return CollectionFunctions.joinToString(CollectionFunctions.sorted(CollectionFunctions.distinct(entries)), " or ",
                null, null, new StringMapper((byte) 4), 30);
    }

    @Override
    public final Object produce(ScanContext context, su continuation) {
        EntryList entries = PermissionEntry.ENTRIES;
        // A LinkedHashSet, so a permission shared by several entries is queried once, and a single
        // query covers all entries.
        LinkedHashSet permissions = new LinkedHashSet<>();
        EntryIterator entryIterator = new EntryIterator(entries, (byte) 0);
        while (entryIterator.hasNext()) {
            permissions.add(((PermissionEntry) entryIterator.next()).permission);
        }
        GrantFilter granted = GrantFilter.GRANTED;
        PackageQuery2 queries = this.queries;
        // On success the result is an AppList whose apps map each package to the set of these
        // permissions it has been granted.
        QueryResult command = queries.query(permissions, granted);
        // Any other result ends the check at once as UNKNOWN, with one item describing the failed
        // query.
        if (!(command instanceof AppList)) {
            List items = ListFunctions.listOf(ResultItems.describe(command, "Permissions"));
            return new Outcome(CheckStatus.UNKNOWN, "Could not read which apps may run commands in Termux or start Tasker tasks",
                    items, null);
        }
        AppInfoSource appInfo = this.appInfo;
        // Unlike the grant query, a failure here does not stop the check. installedByPackage stays
        // null, so UID exclusion is skipped, entry rows describe the failure, no Termux row is
        // built, and origins are looked up with null.
        QueryResult installed = appInfo.listInstalled();
        AppList installedList;
        if (installed instanceof AppList) {
            installedList = (AppList) installed;
        } else {
            installedList = null;
        }
        Iterable installedApps;
        Map installedByPackage;
        if (installedList != null && (installedApps = (List) installedList.apps) != null) {
            int capacity = MapFunctions.mapCapacity(IterableFunctions.collectionSizeOrDefault(installedApps));
            // The map's initial capacity is derived from the list length, with a floor of 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            installedByPackage = new LinkedHashMap<>(initialCapacity);
            for (Object app : installedApps) {
                // If a package name appears twice, the later record replaces the earlier one.
                installedByPackage.put(((InstalledApp) app).packageName, app);
            }
        } else {
            installedByPackage = null;
        }
        // The UIDs of each entry's own installed packages.
        EntryList allEntries = PermissionEntry.ENTRIES;
        int entryCapacity;
        Map implierUidsByEntry = new LinkedHashMap<>(
                (entryCapacity = MapFunctions.mapCapacity(IterableFunctions.collectionSizeOrDefault(allEntries))) < 16 ? 16 : entryCapacity);
        EntryIterator uidIterator = new EntryIterator(allEntries, (byte) 0);
        while (uidIterator.hasNext()) {
            Object entry = uidIterator.next();
            Iterable packages = ((PermissionEntry) entry).packages;
            // Packages that are not installed add nothing, so an entry whose packages are all
            // missing gets an empty set and excludes no app by UID.
            Collection uids = new LinkedHashSet<>();
            for (String packageName : (Iterable<String>) packages) {
                InstalledApp app;
                Integer uid;
                if (installedByPackage != null && (app = (InstalledApp) installedByPackage.get(packageName)) != null) {
                    uid = app.uid;
                } else {
                    uid = null;
                }
                if (uid != null) {
                    uids.add(uid);
                }
            }
            implierUidsByEntry.put(entry, uids);
        }
        AppList grants = (AppList) command;
        Map permissionsByPackage = (Map) grants.apps;
        ArrayList pairs = new ArrayList<>();
        // For each package holding at least one permission, list the entries whose permission it
        // holds.
        for (Map.Entry grant : (Set<Map.Entry>) permissionsByPackage.entrySet()) {
            String packageName = (String) grant.getKey();
            Set held = (Set) grant.getValue();
            EntryList entryList = PermissionEntry.ENTRIES;
            ArrayList matched = new ArrayList<>();
            EntryIterator matchIterator = new EntryIterator(entryList, (byte) 0);
            while (matchIterator.hasNext()) {
                Object next = matchIterator.next();
                PermissionEntry entry = (PermissionEntry) next;
                // A package never counts for an entry that lists it among its own packages.
                if (held.contains(entry.permission) && !entry.packages.contains(packageName)) {
                    // Example: an entry lists package P, installed with UID 10123, and package Q
                    // also runs as 10123 and holds the permission. Q is skipped for that entry. A
                    // package missing from the installed map cannot be checked by UID and is kept.
                    if (installedByPackage != null) {
                        InstalledApp app = (InstalledApp) installedByPackage.get(packageName);
                        if (app != null) {
                            int uid = app.uid.intValue();
                            if (((Set) MapFunctions.getValue(entry, implierUidsByEntry)).contains(uid)) {
                                continue;
                            }
                        }
                    }
                    matched.add(next);
                }
            }
            // Packages that matched no entry produce no pair and drop out of entriesByPackage.
            if (matched.isEmpty()) {
                matched = null;
            }
            ValuePair pair;
            if (matched != null) {
                pair = new ValuePair(packageName, matched);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // Keys come from the grant map and are therefore unique. Each maps to the non-empty list
        // of entries that package matched, in entry order.
        Map entriesByPackage = MapFunctions.toMap(pairs);
        Iterable packageNames = (Iterable) entriesByPackage.keySet();
        ArrayList holders = new ArrayList<>(IterableFunctions.collectionSizeOrDefault(packageNames));
        for (String packageName : (Iterable<String>) packageNames) {
            // Each holder carries the package, its label and its origin. The origin is looked up
            // in installedByPackage, which may be null.
            holders.add(new AppOriginHolder(new AppRef(packageName, appInfo.labelOf(packageName)),
                    AppFindings.originOf(packageName, installedByPackage)));
        }
        // All matched apps keep their place in the sorted list, which drives the per-app rows.
        // Trusted apps only stop counting toward failure.
        List apps = CollectionFunctions.sortedWith(holders, new OrderComparator((byte) 16));
        List trusted = new ArrayList<>();
        List appsToReport = new ArrayList<>();
        for (Object o : apps) {
            AppOriginHolder holder = (AppOriginHolder) o;
            if (context.isTrusted(holder.app.packageName)) {
                trusted.add(o);
                continue;
            }
            appsToReport.add(o);
        }
        ItemListBuilder checks = ListFunctions.createListBuilder();
        EntryList checkedEntries = PermissionEntry.ENTRIES;
        EntryIterator checkIterator = new EntryIterator(checkedEntries, (byte) 0);
        while (checkIterator.hasNext()) {
            PermissionEntry entry = (PermissionEntry) checkIterator.next();
            CheckItem item;
            // Finds the first of the entry's packages that is installed. For packages [a, b] where
            // only b is installed, the row shows b's label followed by "(b)". When none is
            // installed, the row says "not installed".
            if (installedByPackage != null) {
                Iterator packages = entry.packages.iterator();
                Object found;
                do {
                    if (!packages.hasNext()) {
                        found = null;
                        break;
                    }
                    found = packages.next();
                } while (!installedByPackage.containsKey((String) found));
                String holder = (String) found;
                String title = entry.title;
                item = holder == null ? new CheckItem(title, "not installed", installed.source(), null, false, null, null, 120)
                        : new CheckItem(title, StringConcat.concat(appInfo.labelOf(holder), " (", holder, ")"), installed.source(),
                                null, false, holder, null, 88);
            } else {
                // Without an installed list, each entry row reports why the list could not be
                // read.
                item = ResultItems.describe(installed, entry.title);
            }
            checks.add(item);
        }
        // What Termux commands can use: the permissions held by Termux and by apps sharing its UID.
        CheckItem termuxCapabilities;
        if (installedByPackage != null) {
            // The row is built only when com.termux itself is installed.
            InstalledApp termux = (InstalledApp) installedByPackage.get("com.termux");
            if (termux != null) {
                Integer termuxUid = termux.uid;
                LinkedHashMap termuxPermissions = AppCommandCheck.TERMUX_PERMISSIONS;
                Set permissionNames = termuxPermissions.keySet();
                // A separate grant query over TERMUX_PERMISSIONS. If it fails, the row is omitted
                // instead of failing the check.
                QueryResult termuxQuery = queries.query(permissionNames, GrantFilter.GRANTED);
                AppList termuxGrants;
                if (termuxQuery instanceof AppList) {
                    termuxGrants = (AppList) termuxQuery;
                } else {
                    termuxGrants = null;
                }
                if (termuxGrants != null) {
                    Map grantsByPackage = (Map) termuxGrants.apps;
                    LinkedHashMap sameUid = new LinkedHashMap<>();
                    // Keeps Termux's own grants and those of installed packages running under
                    // Termux's UID. Packages that are not installed are skipped.
                    for (Map.Entry grant : (Set<Map.Entry>) grantsByPackage.entrySet()) {
                        String packageName = (String) grant.getKey();
                        if (!Checks.areEqual(packageName, "com.termux")) {
                            InstalledApp app = (InstalledApp) installedByPackage.get(packageName);
                            if (app == null) {
                                continue;
                            }
                            Integer uid = app.uid;
                            int termuxUidValue = termuxUid;
                            if (uid.intValue() != termuxUidValue) {
                                continue;
                            }
                        }
                        sameUid.put(grant.getKey(), grant.getValue());
                    }
                    LinkedHashMap usable = new LinkedHashMap<>();
                    // Walks TERMUX_PERMISSIONS in declaration order and keeps a permission when
                    // any kept package holds it, so the joined text follows that order.
                    for (Map.Entry permission : (Set<Map.Entry>) termuxPermissions.entrySet()) {
                        String name = (String) permission.getKey();
                        Iterable heldSets = (Iterable) sameUid.values();
                        // With no kept grants there is nothing to match, and every permission is
                        // skipped.
                        if (heldSets instanceof Collection && ((Collection) heldSets).isEmpty()) {
                            continue;
                        }
                        for (Set held : (Iterable<Set>) heldSets) {
                            if (held.contains(name)) {
                                usable.put(permission.getKey(), permission.getValue());
                                break;
                            }
                        }
                    }
                    List meanings = CollectionFunctions.distinct((Iterable) usable.values());
                    // When no listed permission is usable, no capability row is added.
                    if (!meanings.isEmpty()) {
                        termuxCapabilities = new CheckItem("What Termux commands can use",
                                CollectionFunctions.joinToString(meanings, null, null, null, null, 63), termuxGrants.source,
                                "permissions of Termux and its add-ons, such as Termux:API", false, null, null, 112);
                    } else {
                        termuxCapabilities = null;
                    }
                } else {
                    termuxCapabilities = null;
                }
            } else {
                termuxCapabilities = null;
            }
        } else {
            termuxCapabilities = null;
        }
        if (termuxCapabilities != null) {
            checks.add(termuxCapabilities);
        }
        // One row per matched app lists its entries joined with " and ", marked as trusted when it
        // is in the trusted list.
        for (AppOriginHolder holder : (List<AppOriginHolder>) apps) {
            checks.add(holder.describe(
                    CollectionFunctions.joinToString((Iterable) MapFunctions.getValue(holder.app.packageName, entriesByPackage),
                            " and ", null, null, new StringMapper((byte) 3), 30),
                    grants.source, true, trusted.contains(holder)));
        }
        // With no matched app, a single "none" row takes the place of the per-app rows.
        if (apps.isEmpty()) {
            checks.add(new CheckItem("Apps that may use them", "none", grants.source, null, false, null, null, 120));
        }
        ItemListBuilder items = ListFunctions.build(checks);
        boolean noneToReport = appsToReport.isEmpty();
        CheckStatus pass = CheckStatus.PASS;
        // When only trusted apps matched, the result is still PASS, but the summary names them and
        // what they may do.
        if (noneToReport && !trusted.isEmpty()) {
            String summary = Sentences.capitalizedSentence("may ".concat(describeApps(trusted, entriesByPackage)),
                    AppFindings.names(trusted), null, null, 12);
            return new Outcome(pass, summary, items, null);
        }
        // Reaching here with nothing to report means trusted is empty too, so no app matched at
        // all.
        if (appsToReport.isEmpty()) {
            return new Outcome(pass, "No app may run commands in Termux or start Tasker tasks", items, null);
        }
        // The FAIL summary joins a count of the reported apps, what they may do, their names
        // shortened by overflowSummary, and a suffix from their origins.
        String count = TextFormat.inflected("app", appsToReport.size());
        String capabilities = describeApps(appsToReport, entriesByPackage);
        String names = TextFormat.overflowSummary(2, AppFindings.names(appsToReport));
        String suspicionSuffix = AppFindings.suspicionSuffix(appsToReport);
        String summary = StringConcat.startBuilder(count, " may ", capabilities, ": ", names).append(suspicionSuffix).toString();
        Severity severity = AppFindings.suspicionSeverity(appsToReport);
        return new Outcome(CheckStatus.FAIL, summary, items, severity);
    }

    @Override
    public final CheckSpec getScope() {
        return scope;
    }
}
