/*
 * Produces a scan outcome listing user apps whose app-op history shows SMS, call log or contacts
 * access in a non-ignored app state within the lookback window. produce reads the appops dump,
 * parses it, and filters records in stages: watched op and age, then non-system apps, then role
 * exemptions. The survivors are grouped per package and data category, keeping the newest access
 * of each, and split by whether the scan context trusts the package. Read or parse failures become
 * UNKNOWN or UNSUPPORTED outcomes, trusted-only findings pass, and untrusted ones fail. The two
 * static maps share op-name keys, because each kept record's op name is looked up in both.
 */
package unnamed;

import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.time.DurationUnit;

/**
 * Lists user apps that read SMS, the call log or contacts, or received SMS,
 * from the background within the lookback window, using the app-op history.
 * The default SMS and phone apps are left out for the data their role needs.
 */
public final class SmsCallContactsAccessCheck implements ResultProducer {
    /**
     * Copied from SmsAccessConfig at class load; record times are compared against it and, at 425,
     * the smaller time is treated as the newer access, so both are ages in the same unit.
     */
    public static final long lookbackWindow;
    /**
     * Its keys decide which ops are examined at all; any op added here also needs an entry in
     * permissionDescriptions, since both are read with the same op name.
     */
    public static final Map permissionCategories;
    public static final Map permissionDescriptions;
    /**
     * CONTACTS appears in both role sets, so either default app may read contacts without being
     * flagged.
     */
    public static final Set smsRoleCategories;
    public static final Set phoneRoleCategories;

    static {
        lookbackWindow = SmsAccessConfig.lookbackWindow;
        // App-op names this check looks at and the data each one touches
        permissionCategories = CollectionCapacity.mapOf(new PairValue("READ_SMS", DataCategory.SMS), new PairValue("RECEIVE_SMS", DataCategory.SMS),
            new PairValue("READ_CALL_LOG", DataCategory.CALL_LOG), new PairValue("READ_CONTACTS", DataCategory.CONTACTS));
        permissionDescriptions = CollectionCapacity.mapOf(new PairValue("READ_SMS", "read SMS"), new PairValue("RECEIVE_SMS", "received an SMS"),
            new PairValue("READ_CALL_LOG", "read the call log"), new PairValue("READ_CONTACTS", "read contacts"));
        // Data the default SMS app and the default phone app need for their role
        smsRoleCategories = SetFactory.setOf(new DataCategory[]{DataCategory.SMS, DataCategory.CONTACTS});
        phoneRoleCategories = SetFactory.setOf(new DataCategory[]{DataCategory.CALL_LOG, DataCategory.CONTACTS});
    }

    /**
     * Used only to read the cached appops dump.
     */
    public final SimInfoReader services;
    /**
     * Supplies the installed-app list and the display labels used in items and summaries.
     */
    public final AppInfoSource installedApps;
    /**
     * Queried for the package names of the default SMS and phone apps.
     */
    public final RoleHolders roleHolders;
    /**
     * Built once per instance in the constructor and handed out by getScope.
     */
    public final CheckSpec checkInfo;

    public SmsCallContactsAccessCheck(SimInfoReader services, AppInfoSource installedApps, RoleHolders roleHolders) {
        this.services = services;
        this.installedApps = installedApps;
        this.roleHolders = roleHolders;
        // The window length is formatted in days into the description, so changing the configured
        // window changes this text.
        String description = "Lists apps you installed that read your SMS, call log or contacts, or received SMS, while you weren't using them, in the last " +
            CheckTimings.format(lookbackWindow, DurationUnit.DAYS) +
            " days. Stalkerware sends these out in the background; so do apps that sync messages to a computer, " +
            "such as KDE Connect, so check that each one is expected. Your default SMS and phone apps are left out for what their role needs. " +
            "Android keeps this record in its app-ops service, which only the ADB or Shizuku tier can read.";
        // The two settings screens offered for remediation: privacy settings first, then the app
        // list.
        List settingsActions = ListFactory.listOf(new String[]{Settings.ACTION_PRIVACY_SETTINGS, Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS});
        Remediation remediation = new Remediation(
            "Open Settings \u203a Apps \u203a the app \u203a Permissions and remove SMS, Call logs and Contacts from apps that don't need them. " +
                "Uninstall apps you don't recognize.",
            settingsActions, null, null, null, 28
        );
        Set privileges = SetFactory.setOf(new PrivilegeMethod[]{PrivilegeMethod.DUMP, PrivilegeMethod.PACKAGE_USAGE_STATS});
        // A fixed 15-second timeout given to the spec.
        long timeout = ColorResources.durationOf(15, DurationUnit.SECONDS);
        checkInfo = new CheckSpec(
            "SUSP-5104",
            CheckCategory.SUSPICIOUS_APPS,
            "Background SMS, call log and contacts use",
            Severity.NOTICE,
            description,
            remediation,
            29,
            privileges,
            timeout,
            "a user app read SMS, the call log or contacts, or received SMS, from the background " +
                "in the last 7 days (warning when it came from outside an app store)"
        );
    }

    @Override
    public Object produce(ScanContext sandbox, su continuation) {
        // Requests the appops dump with no arguments through the caching call.
        InstalledAppsResult history = this.services.dumpWithCache("appops", new String[0]);
        if (history instanceof AppList) {
            AppList result = (AppList) history;
            EvidenceSource source = result.source;
            // The parse result is either a FailedResult or an AppOpsHistory; anything else reaches
            // noMatch at 529.
            HistoryResult historyResult = (HistoryResult) AppOpsParser.parser.parse((String) result.value);
            // An unparseable dump gives UNKNOWN with the parser's reason, keeping the dump's
            // evidence source on the item.
            if (historyResult instanceof FailedResult) {
                String reason = ((FailedResult) historyResult).reason;
                String summary = Strings.format("App-op history is in a format Droynis doesn't recognize (", reason, ")");
                List items = ListFactory.listOfOne(new CheckItem("App-op history", null, source, reason, false, null, null, 112));
                return new Outcome(CheckStatus.UNKNOWN, summary, items, null);
            }
            if (historyResult instanceof AppOpsHistory) {
                AppOpsHistory appOpsHistory = (AppOpsHistory) historyResult;
                ArrayList records = appOpsHistory.records;
                // Accesses to the watched data that were not made in a foreground state, within the lookback window
                ArrayList recentRecords = new ArrayList();
                int recordCount = records.size();
                for (int index = 0; index < recordCount; index++) {
                    Object item = records.get(index);
                    AppOpRecord record = (AppOpRecord) item;
                    // A record is kept only if its op is watched, its mode is not in the ignored
                    // states, and its age compares at or below the window; a record just older
                    // than the window is dropped.
                    if (permissionCategories.containsKey(record.opName) && !SmsAccessConfig.ignoredStates.contains(record.mode)
                            && CheckTimings.compare(record.time, lookbackWindow) <= 0) {
                        recentRecords.add(item);
                    }
                }
                // Counts every parsed record and app, not just the recent ones, so the item
                // describes the whole history read.
                String recordsText = Strings.format(Formatting.formatPlural("access record", records.size()), " from ",
                    Formatting.formatPlural("app", appOpsHistory.appCount));
                CheckItem recordsItem = new CheckItem("Records read", recordsText, source, null, false, null, null, 120);
                // Passing here, before the app list is loaded, means an unreadable app list only
                // matters once there is something to classify.
                if (recentRecords.isEmpty()) {
                    return new Outcome(CheckStatus.PASS,
                        "No app read SMS, the call log or contacts from the background in the last 7 days",
                        ListFactory.listOfOne(recordsItem), null);
                }
                AppInfoSource appSource = this.installedApps;
                // Only an AppList result leads to classification; any other result gives UNKNOWN
                // at 524.
                InstalledAppsResult installed = appSource.load();
                if (installed instanceof AppList) {
                    Iterable apps = (Iterable) ((AppList) installed).value;
                    int capacity = CollectionCapacity.mapCapacity(CollectionUtils.collectionSize(apps));
                    // Sized from the app count with a floor of 16; if a package name repeats, the
                    // last app listed wins.
                    LinkedHashMap appsByPackage = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object app : apps) {
                        appsByPackage.put(((InstalledApp) app).packageName, app);
                    }
                    RoleHolders roles = this.roleHolders;
                    InstalledAppsResult smsResult = roles.smsHolder();
                    // A role lookup that is not an AppList leaves the package null, so equals at
                    // 389 never matches and that role exempts nothing.
                    String smsPackage = smsResult instanceof AppList ? (String) ((AppList) smsResult).value : null;
                    InstalledAppsResult phoneResult = roles.phoneHolder();
                    String phonePackage = phoneResult instanceof AppList ? (String) ((AppList) phoneResult).value : null;

                    // Drop system apps
                    ArrayList userRecords = new ArrayList();
                    int recentCount = recentRecords.size();
                    for (int index = 0; index < recentCount; index++) {
                        Object item = recentRecords.get(index);
                        InstalledApp app = (InstalledApp) appsByPackage.get(((AppOpRecord) item).packageName);
                        // Records for packages missing from the installed list are kept and
                        // treated as user apps.
                        if (app == null || !app.isSystem) {
                            userRecords.add(item);
                        }
                    }

                    // Drop the default SMS and phone apps for the data their role needs, unless sideloaded
                    ArrayList flaggedRecords = new ArrayList();
                    int userCount = userRecords.size();
                    for (int index = 0; index < userCount; index++) {
                        Object item = userRecords.get(index);
                        AppOpRecord record = (AppOpRecord) item;
                        String packageName = record.packageName;
                        DataCategory category = (DataCategory) CollectionCapacity.getValue(record.opName, permissionCategories);
                        // A sideloaded app is always kept. Otherwise a record is dropped only when
                        // the package holds the SMS role and the category is in the SMS set, or
                        // holds the phone role and the category is in the phone set. For example,
                        // the default SMS app reading the call log is kept, while its contacts
                        // reads are dropped.
                        if (NameMap.sourceOf(packageName, appsByPackage) == InstallSource.SIDELOADED
                                || (!packageName.equals(smsPackage) || !smsRoleCategories.contains(category))
                                && (!packageName.equals(phonePackage) || !phoneRoleCategories.contains(category))) {
                            flaggedRecords.add(item);
                        }
                    }
                    // Every recent record came from a system app or was covered by a role
                    // exemption.
                    if (flaggedRecords.isEmpty()) {
                        return new Outcome(CheckStatus.PASS, "Only system apps and your SMS and phone apps did, as their role needs",
                            ListFactory.listOfOne(recordsItem), null);
                    }

                    // Group by app and data type
                    LinkedHashMap grouped = new LinkedHashMap();
                    int flaggedCount = flaggedRecords.size();
                    for (int index = 0; index < flaggedCount; index++) {
                        Object item = flaggedRecords.get(index);
                        AppOpRecord record = (AppOpRecord) item;
                        // READ_SMS and RECEIVE_SMS both map to SMS, so an app's reads and receipts
                        // fall into one group.
                        PairValue key = new PairValue(record.packageName, CollectionCapacity.getValue(record.opName, permissionCategories));
                        Object group = grouped.get(key);
                        if (group == null) {
                            group = new ArrayList();
                            grouped.put(key, group);
                        }
                        ((List) group).add(item);
                    }

                    // Keep the most recent access of each group
                    ArrayList latest = new ArrayList(grouped.size());
                    for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                        PairValue key = (PairValue) entry.getKey();
                        Iterator iterator = ((List) entry.getValue()).iterator();
                        // Each group list is created together with its first record, so an empty
                        // iterator cannot occur here.
                        if (!iterator.hasNext()) {
                            Unreachable.fail();
                            return null;
                        }
                        Object newest = iterator.next();
                        if (iterator.hasNext()) {
                            // A smaller time is a more recent access, so the smallest age wins;
                            // the strict comparison keeps the earlier-listed record on ties, so
                            // ages 5, 2, 2 select the first 2.
                            CheckTimings newestAge = new CheckTimings(((AppOpRecord) newest).time);
                            do {
                                Object candidate = iterator.next();
                                CheckTimings age = new CheckTimings(((AppOpRecord) candidate).time);
                                if (newestAge.compareTo(age) > 0) {
                                    newestAge = age;
                                    newest = candidate;
                                }
                            } while (iterator.hasNext());
                        }
                        latest.add(new PairValue(key, newest));
                    }
                    // Sorted by the first RecordOrder comparator, with the second breaking ties.
                    List sortedApps = ListUtils.sortedWith(latest, CharValues.comparingBy(new RecordOrder((byte) 1), new RecordOrder((byte) 2)));

                    ArrayList trustedEntries = new ArrayList();
                    ArrayList untrustedEntries = new ArrayList();
                    for (Object entry : sortedApps) {
                        PairValue pair = (PairValue) entry;
                        // Trust is decided per package name, so every category of one package
                        // lands on the same side.
                        if (sandbox.isTrusted((String) ((PairValue) pair.first).first)) {
                            trustedEntries.add(entry);
                            continue;
                        }
                        untrustedEntries.add(entry);
                    }
                    PairValue split = new PairValue(trustedEntries, untrustedEntries);
                    List trustedApps = (List) split.first;
                    List untrustedApps = (List) split.second;

                    List headerItems = ListFactory.listOfOne(recordsItem);
                    ArrayList appItems = new ArrayList(CollectionUtils.collectionSize(sortedApps));
                    for (Object entry : sortedApps) {
                        PairValue pair = (PairValue) entry;
                        PairValue key = (PairValue) pair.first;
                        AppOpRecord record = (AppOpRecord) pair.second;
                        String packageName = (String) key.first;
                        DataCategory category = (DataCategory) key.second;
                        boolean isTrusted = false;
                        // An entry counts as trusted when its (package, category) key appears
                        // among the trusted entries.
                        if (!trustedApps.isEmpty()) {
                            for (Object trustedEntry : trustedApps) {
                                if (Compare.equal(((PairValue) trustedEntry).first, key)) {
                                    isTrusted = true;
                                    break;
                                }
                            }
                        }
                        // Known modes get the configured wording; an unknown mode falls back to
                        // the raw mode in quotes.
                        String state = (String) SmsAccessConfig.stateDescriptions.get(record.mode);
                        if (state == null) {
                            state = Strings.format("in app state \"", record.mode, "\"");
                        }
                        String label = category.label;
                        // Shown as the app's label followed by its package name in parentheses.
                        String appName = Strings.format4(appSource.labelOf(packageName), " (", packageName, ")");
                        Object action = CollectionCapacity.getValue(record.opName, permissionDescriptions);
                        String age = CharValues.formatAge(record.time);
                        // Joins the op's action phrase, the formatted age and the state, for
                        // example read SMS, then the age, then the state text, and decorates it by
                        // trust.
                        String value = PhraseFormatter.decorate(action + " " + age + ", " + state, isTrusted);
                        TrustState trustState = PhraseFormatter.trustState(true, isTrusted);
                        appItems.add(new CheckItem(label, appName, source, value, false, packageName, trustState, 16));
                    }
                    // The records item comes first, followed by one item per app and category in
                    // sorted order.
                    ArrayList allItems = ListUtils.plusAll(headerItems, appItems);

                    // When every flagged app is trusted the check passes, and the summary names
                    // those apps by label.
                    if (untrustedApps.isEmpty()) {
                        ArrayList trustedNames = new ArrayList(CollectionUtils.collectionSize(trustedApps));
                        for (Object entry : trustedApps) {
                            trustedNames.add(appSource.labelOf((String) ((PairValue) ((PairValue) entry).first).first));
                        }
                        String summary = PhraseFormatter.listPhrase("used SMS, the call log or contacts from the background", trustedNames, null, null, 12);
                        return new Outcome(CheckStatus.PASS, summary, allItems, null);
                    }

                    // Untrusted package names, deduplicated so an app with several categories is
                    // counted and named once.
                    ArrayList packageNames = new ArrayList(CollectionUtils.collectionSize(untrustedApps));
                    Iterator packageIterator = untrustedApps.iterator();
                    while (packageIterator.hasNext()) {
                        packageNames.add((String) ((PairValue) ((PairValue) packageIterator.next()).first).first);
                    }
                    List distinctPackages = ListUtils.distinct(packageNames);
                    // The distinct categories are sorted so the joined phrase has a fixed order.
                    ArrayList categories = new ArrayList(CollectionUtils.collectionSize(untrustedApps));
                    Iterator categoryIterator = untrustedApps.iterator();
                    while (categoryIterator.hasNext()) {
                        categories.add((DataCategory) ((PairValue) ((PairValue) categoryIterator.next()).first).second);
                    }
                    List sortedCategories = ListUtils.sortedWith(ListUtils.distinct(categories), new RecordOrder((byte) 11));
                    // Counts distinct packages, not entries, so one app using SMS and contacts
                    // counts as one app.
                    String appCount = Formatting.formatPlural("app", distinctPackages.size());
                    String categoryText = ListUtils.joinToString(sortedCategories, " and ", null, null, new RecordOrder((byte) 3), 30);
                    ArrayList appNames = new ArrayList(CollectionUtils.collectionSize(distinctPackages));
                    Iterator nameIterator = distinctPackages.iterator();
                    while (nameIterator.hasNext()) {
                        appNames.add(appSource.labelOf((String) nameIterator.next()));
                    }
                    // Built as the app count, then the joined categories, then the app labels
                    // passed through the list formatter with a limit of 2.
                    String summary = Strings.format5(appCount, " used ", categoryText, " from the background: ",
                        Formatting.formatListWithOverflow(2, appNames));
                    // Warn when any of the apps came from outside an app store
                    Severity severity = null;
                    // Only untrusted packages are checked; severity stays null unless at least one
                    // of them is sideloaded.
                    for (Object packageName : distinctPackages) {
                        if (NameMap.sourceOf((String) packageName, appsByPackage) == InstallSource.SIDELOADED) {
                            severity = Severity.WARNING;
                            break;
                        }
                    }
                    return new Outcome(CheckStatus.FAIL, summary, allItems, severity);
                }
                // Recent records exist but system apps can't be told apart, so the result is
                // UNKNOWN with the records item and an item describing the failed app-list read.
                List items = ListFactory.listOf(new CheckItem[]{recordsItem, HctSolver.toItem(installed, "Installed apps", new ActionParams((byte) 29))});
                return new Outcome(CheckStatus.UNKNOWN,
                    "Some apps read personal data from the background, but the app list to tell system apps apart could not be read",
                    items, null);
            }
            Unreachable.noMatch();
            return null;
        }
        if (history instanceof Unavailable) {
            // The service being absent gives UNSUPPORTED rather than UNKNOWN.
            String summary = Strings.format("The app-ops service is not available (", ((Unavailable) history).reason, ")");
            return new Outcome(CheckStatus.UNSUPPORTED, summary, Strings.describeResult(history, "App-op history"), null);
        }
        if (history instanceof Failed) {
            // A read failure gives UNKNOWN with the reader's reason.
            String summary = Strings.format("App-op history could not be read (", ((Failed) history).reason, ")");
            return new Outcome(CheckStatus.UNKNOWN, summary, Strings.describeResult(history, "App-op history"), null);
        }
        Unreachable.noMatch();
        return null;
    }

    @Override
    public CheckSpec getScope() {
        return checkInfo;
    }
}
