/*
 * Security check that lists the apps holding the Shizuku API permission, splits them into apps the
 * scan context trusts and all others, and reports PASS, FAIL or UNKNOWN with a list of evidence
 * rows. produce queries the permission holders, indexes the installed apps by package name, asks
 * the Shizuku client for its uid to learn whether it runs as root, and then builds the rows and
 * chooses the outcome. The spec is built once in the constructor and returned by getScope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShizukuPermissionCheck implements ResultProducer {
    /**
     * Package name of the Shizuku app, looked up among installed apps to build the Shizuku app
     * evidence row.
     */
    static final String SHIZUKU_PACKAGE = "moe.shizuku.privileged.api";

    /**
     * Source for the row that lists this app itself as a Shizuku user; it is tagged with
     * PrivilegeMethod.SHIZUKU.
     */
    public static final EvidenceSource SHIZUKU_LABEL = new EvidenceSource("Droynis' Shizuku shell", PrivilegeMethod.SHIZUKU);
    public final PackageQuery2 packageManager;
    public final AppInfoSource appStore;
    public final ObjectHolder shizukuClient;
    public final CheckSpec checkInfo;

    public ShizukuPermissionCheck(PackageQuery2 packageManager, AppInfoSource appStore, ObjectHolder shizukuClient) {
        this.packageManager = packageManager;
        this.appStore = appStore;
        this.shizukuClient = shizukuClient;
        Object idPattern = CheckSpec.ID_PATTERN;
        Explanation explanation = new Explanation("Open Shizuku, tap Application management (\"Authorized \u2026 applications\") and turn off the apps you no longer use or don't fully trust. Settings \u203a Apps \u203a the app \u203a Permissions \u203a Shizuku \u203a Don't allow does the same. On a rooted phone, start Shizuku over wireless debugging instead of with root, so the apps you allow get adb's rights, not root's.", null, null, null, null, 30);
        ClipSpec clipSpec = CheckTimings.defaultSpec;
        long delta = DimensionUtils.durationOf(15, TimeUnitKind.SECONDS);
        CheckCategory cat = Category.APPS;
        // The spec has id APPS-4016, category APPS and severity NOTICE, and it receives the
        // 15-second duration built above.
        this.checkInfo = new CheckSpec("APPS-4016", cat, "Apps with Shizuku access", Severity.NOTICE, "Shizuku gives the apps you allow the rights of adb, or of root when Shizuku runs with root. Such an app can install apps and grant them permissions, read the system log, change hidden settings, take screenshots and tap the screen for you, without asking again. Allow only apps you trust; one installed from outside an app store is a warning, and so is any while Shizuku runs as root, since each of them can then do whatever root can. Sui, the variant for rooted phones, keeps its own list, which Droynis can't read.", explanation, 0, null, delta, "an app other than Droynis may use Shizuku (a warning when it came from outside an app store, or Shizuku runs as root)", 192);
    }

    @Override
    public final Object produce(ScanContext context, su continuation) {
        // Any result other than CheckSuccess ends the check as UNKNOWN, with that result as the
        // only evidence row.
        InstalledAppsResult permissions = packageManager.query(ResultUtils.setOf("moe.shizuku.manager.permission.API_V23"), InstalledAppsDefault.INSTANCE);
        if (!(permissions instanceof CheckSuccess)) {
            List evidence = ListFactory.singleton(ItemFactory.describe(permissions, "Permissions"));
            return new Outcome(CheckStatus.UNKNOWN, "Could not read which apps may use Shizuku", evidence, (Severity) null);
        }
        Map map = null;
        List list = null;
        // The installed-app lookup is optional. If it fails, map stays null, that null is passed
        // to NameMap.lookup for each holder, and the Shizuku app row describes the failure
        // instead.
        InstalledAppsResult appsResult = appStore.loadApps();

        CheckSuccess checkSuccess = null;
        if (appsResult instanceof CheckSuccess) {
            checkSuccess = (CheckSuccess) appsResult;
        }
        if (!(checkSuccess == null || (list = (List) checkSuccess.value) == null)) {
            // The capacity comes from MapUtils.capacity over the list's size hint and is raised to
            // at least 16.
            int capacity = MapUtils.capacity(CollectionUtils.sizeHint(list));
            if (capacity < 16) {
                capacity = 16;
            }
            Map linkedHashMap = new LinkedHashMap(capacity);

            for (Object next : list) {
                // The map is keyed by packageName; when two apps share a package name, put keeps
                // the later one.
                linkedHashMap.put(((InstalledApp) next).packageName, next);
            }
            map = linkedHashMap;
        }
        // This cast holds because the early return above turned away every other result type.
        CheckSuccess checkSuccess2 = (CheckSuccess) permissions;
        // The keys of the permission result's map are the package names of the holders.
        Iterable<String> keySet = ((Map) checkSuccess2.value).keySet();
        Collection arrayList = new ArrayList(CollectionUtils.sizeHint(keySet));
        for (String s : keySet) {
            // Each holder becomes a LabelPair of its package name and label together with its
            // install entry, if one was found.
            AppRef appRef = new AppRef(s, appStore.labelOf(s));
            arrayList.add(new LabelPair(appRef, NameMap.lookup(s, map)));
        }
        List<LabelPair> sortedWith = ListUtils.sorted((List) arrayList, new OrderComparator((byte) 16));
        context.getClass();
        Collection arrayList2 = new ArrayList();
        Collection arrayList3 = new ArrayList();
        // Packages that context.isTrusted accepts go to list2 and all others go to list3, both in
        // sorted order. Only list3 can make the check fail.
        for (Object next2 : sortedWith) {
            ((LabelPair) next2).getClass();
            if (context.isTrusted(((LabelPair) next2).app.packageName)) {
                arrayList2.add(next2);
            } else {
                arrayList3.add(next2);
            }
        }
        List list2 = (List) arrayList2;
        List list3 = (List) arrayList3;
        // When this app itself uses Shizuku, it gets a separate row and is never counted in either
        // list.
        boolean contains = context.capabilities.methods.contains(PrivilegeMethod.SHIZUKU);
        ObjectHolder client = shizukuClient;
        EvidenceSource uidSource = new EvidenceSource("Shizuku.getUid()", (PrivilegeMethod) null);
        CheckResult uidResult;
        // A failed uid query becomes a result instead of aborting the check. SecurityException has
        // to be caught before Exception, which would otherwise absorb it. LinkageError is an
        // Error, so only its own clause catches it.
        try {
            uidResult = shizukuUidCheck(client, uidSource);

        } catch (SecurityException e) {
            uidResult = new CheckFailure(uidSource, HashCombiner.concat("access denied: ", e.getMessage()));
        } catch (LinkageError e2) {
            uidResult = new CheckError(uidSource, Strings.join(e2.getClass().getSimpleName(), ": ", e2.getMessage()));
        } catch (Exception e3) {
            uidResult = new CheckFailure(uidSource, Strings.join(e3.getClass().getSimpleName(), ": ", e3.getMessage()));
        }

        boolean runsAsRoot;
        UidHolder uidHolder = null;

        // Root is assumed only when the query succeeded with a non-null holder whose uid is 0. A
        // null value from states 0 or 1, or any failure, counts as not root.
        if (uidResult instanceof CheckSuccess && (uidHolder = (UidHolder) ((CheckSuccess) uidResult).value) != null && uidHolder.uid == 0) {
            runsAsRoot = true;
            EvidenceList items = ListFactory.create();
            // Shizuku app row: with no map it describes the failed lookup, with the package
            // installed it shows the label plus the package name, and otherwise it shows "not
            // installed".
            items.add(map == null ? ItemFactory.describe(appsResult, "Shizuku app") : (map.containsKey(SHIZUKU_PACKAGE)) ? new CheckItem("Shizuku app", appStore.labelOf(SHIZUKU_PACKAGE).concat(" (moe.shizuku.privileged.api)"), appsResult.getSource(), null, false, SHIZUKU_PACKAGE, null, 88) : new CheckItem("Shizuku app", "not installed", appsResult.getSource(), null, false, null, null, 120));
            items.add(ItemFactory.describeWith(uidResult, "Shizuku runs as", new ValueConverter((byte) 7)));

            for (LabelPair entry : sortedWith) {
                // Each holder row marks whether the app is trusted by checking list2 membership.
                items.add(entry.toItem("Shizuku access", checkSuccess2.source, true, list2.contains(entry)));
            }
            if (sortedWith.isEmpty()) {
                items.add(new CheckItem("Shizuku access", "none", checkSuccess2.source, null, false, null, null, 120));
            }
            if (contains) {
                items.add(new CheckItem("Shizuku access", "Droynis", SHIZUKU_LABEL, "this app; not counted", false, null, null, 112));
            }
            EvidenceList finished = ListFactory.finish(items);

            // For example, trusted [A] with untrusted [] gives PASS naming A, both lists empty
            // gives PASS with "No app", and untrusted [B, C] gives FAIL.
            if (list3.isEmpty() && !list2.isEmpty()) {
                return new Outcome(CheckStatus.PASS, PhraseFormatter.phrase("may use Shizuku", NameMap.names(list2), (String) null, contains ? "Droynis" : null, 4), finished, (Severity) null);
            } else if (list3.isEmpty()) {
                return new Outcome(CheckStatus.PASS, contains ? "No app other than Droynis may use Shizuku" : "No app may use Shizuku", finished, (Severity) null);
            } else {
                // Severity comes from the untrusted apps first. If they yield none, it falls back
                // to WARNING when Shizuku runs as root and otherwise stays null.
                Severity severity = NameMap.severityOf(list3);
                if (severity == null) {
                    severity = runsAsRoot ? Severity.WARNING : null;
                }
                // The message joins a plural count, at most two names via formatListWithOverflow,
                // the details, and, when root, a clause that says "it" for one app or "they" for
                // more.
                return new Outcome(CheckStatus.FAIL, Strings.join(Formatting.formatPlural("app", list3.size()), " may use Shizuku: ", Formatting.formatListWithOverflow(2, NameMap.names(list3)), NameMap.details(list3), runsAsRoot ? Strings.join("; Shizuku runs as root, so ", list3.size() == 1 ? "it" : "they", " may do what root can") : ""), finished, severity != null ? severity : null);
            }
        }
        // Non-root path: it builds the same evidence and outcome with runsAsRoot false, so neither
        // the root clause nor the WARNING fallback can apply.
        runsAsRoot = false;
        EvidenceList items = ListFactory.create();
        items.add(map == null ? ItemFactory.describe(appsResult, "Shizuku app") : (map.containsKey(SHIZUKU_PACKAGE)) ? new CheckItem("Shizuku app", appStore.labelOf(SHIZUKU_PACKAGE).concat(" (moe.shizuku.privileged.api)"), appsResult.getSource(), null, false, SHIZUKU_PACKAGE, null, 88) : new CheckItem("Shizuku app", "not installed", appsResult.getSource(), null, false, null, null, 120));
        items.add(ItemFactory.describeWith(uidResult, "Shizuku runs as", new ValueConverter((byte) 7)));

        for (LabelPair entry : sortedWith) {
            items.add(entry.toItem("Shizuku access", checkSuccess2.source, true, list2.contains(entry)));
        }
        if (sortedWith.isEmpty()) {
            items.add(new CheckItem("Shizuku access", "none", checkSuccess2.source, null, false, null, null, 120));
        }
        if (contains) {
            items.add(new CheckItem("Shizuku access", "Droynis", SHIZUKU_LABEL, "this app; not counted", false, null, null, 112));
        }
        EvidenceList finished = ListFactory.finish(items);

        if (list3.isEmpty() && !list2.isEmpty()) {
            return new Outcome(CheckStatus.PASS, PhraseFormatter.phrase("may use Shizuku", NameMap.names(list2), (String) null, contains ? "Droynis" : null, 4), finished, (Severity) null);
        } else if (list3.isEmpty()) {
            return new Outcome(CheckStatus.PASS, contains ? "No app other than Droynis may use Shizuku" : "No app may use Shizuku", finished, (Severity) null);
        } else {
            Severity severity = NameMap.severityOf(list3);
            if (severity == null) {
                severity = runsAsRoot ? Severity.WARNING : null;
            }
            return new Outcome(CheckStatus.FAIL, Strings.join(Formatting.formatPlural("app", list3.size()), " may use Shizuku: ", Formatting.formatListWithOverflow(2, NameMap.names(list3)), NameMap.details(list3), runsAsRoot ? Strings.join("; Shizuku runs as root, so ", list3.size() == 1 ? "it" : "they", " may do what root can") : ""), finished, severity != null ? severity : null);
        }
    }

    @Override
    public final CheckSpec getScope() {
        return checkInfo;
    }


    // States 0 and 1 report no user; state 2 is a Shizuku too old to tell.
    private CheckResult shizukuUidCheck(ObjectHolder client, EvidenceSource source) {
        CheckResult result;
        ShizukuStatus status = ((ShizukuClient) client.value).getStatus();
        // The branches depend on ordinal, so reordering the state enum's constants changes which
        // branch each state takes. Any state past 2 reads status.uid, where a number gives success
        // and null gives a failure.
        int ordinal = status.state.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                Number uid = status.uid;
                if (uid != null) {
                    result = new CheckSuccess(new UidHolder(uid.intValue()), source);
                } else {
                    result = new CheckFailure(source, "Shizuku didn't say which user it runs as");
                }
            } else {
                result = new CheckFailure(source, "Shizuku is older than version 11");
            }
        } else {
            result = new CheckSuccess(null, source);
        }
        return result;
    }

}
