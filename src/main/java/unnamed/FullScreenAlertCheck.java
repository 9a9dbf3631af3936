/*
 * Audit check that lists enabled apps able to show full-screen alerts. It reads the cached
 * "appops" dump, parses only the USE_FULL_SCREEN_INTENT op, then queries installed apps and the
 * apps granted the matching permission. Any failed read, parse, unresolvable uid or unrecognised
 * mode ends the check early with UNKNOWN. Otherwise each enabled app's mode is resolved, uid entry
 * first and then package entry, and turned into a reason or skipped. The check returns PASS with
 * the two inventory evidence items followed by one item per flagged app.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FullScreenAlertCheck implements AuditCheckContract {
    public final CheckSpec spec;
    public final PackageQuery2 permissionRepo;
    public final SimInfoReader appOps;
    public final AppInfoSource packageManager;

    /**
     * Every parsed entry's mode must be in this set; a single mode outside it makes the whole
     * result UNKNOWN at the check further down.
     */
    public static final Set<String> VALID_MODES = SetFactory.setOf(new String[]{"allow", "foreground", "ignore", "deny", "default"});

    public FullScreenAlertCheck(SimInfoReader appOps, AppInfoSource packageManager, PackageQuery2 permissionRepo) {
        this.appOps = appOps;
        this.packageManager = packageManager;
        this.permissionRepo = permissionRepo;

        spec = new CheckSpec(
                "APPS-4112",
                CheckCategory.APPS,
                "Apps allowed to show full-screen alerts",
                Severity.INFO,
                "Full-screen alerts can open over the lock screen for urgent events such as calls and alarms. This lists the apps Android allows to request them. Notification settings and the state of the phone still determine how an alert appears.",
                new Remediation(
                        "Review full-screen alerts under Settings \u203a Apps \u203a Special app access.",
                        ListFactory.listOf(new String[]{"android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", "android.settings.MANAGE_APPLICATIONS_SETTINGS"}),
                        null,
                        null,
                        null,
                        28),
                34,
                SetFactory.setOf(new PrivilegeMethod[]{PrivilegeMethod.DUMP, PrivilegeMethod.PACKAGE_USAGE_STATS}),
                ColorResources.duration(15, TimeUnitKind.SECONDS),
                "never (reports apps with full-screen alert access)");
    }

    @Override
    public final Object produce(ScanContext scanCtx, su cont) {
        // The dump is requested with no extra arguments. Any result other than CheckSuccess
        // becomes UNKNOWN, with one evidence item describing the failure.
        InstalledAppsResult res = appOps.dumpWithCache("appops", new String[]{});
        if (!(res instanceof CheckSuccess)) {
            return new Outcome(CheckStatus.UNKNOWN, "Could not read full-screen alert access", ListFactory.listOf(HctSolver.describeFailure(res, "App-op modes")), null);
        }
        ParseResult aoParseRes = AppOpsParser.parseAppOps((String) ((CheckSuccess) res).value,
                SetFactory2.singleton("USE_FULL_SCREEN_INTENT"),
                null);
        // A parse failure is reported against the dump's own source, so the evidence points at the
        // data that could not be read.
        if (!(aoParseRes instanceof ParseSuccess)) {
            return new Outcome(CheckStatus.UNKNOWN, "Could not verify full-screen alert access", ListFactory.listOf(new CheckItem(
                    "App-op modes",
                    null,
                    ((CheckSuccess) res).source,
                    "unrecognized per-app data",
                    false,
                    null,
                    null,
                    112)), null);
        }

        // Both queries run before either result is checked, so the evidence list always holds both
        // items even when only one of them failed.
        InstalledAppsResult apRes = packageManager.getInstalledApps();
        InstalledAppsResult pRes = permissionRepo.queryPermissions(SetFactory2.singleton("android.permission.USE_FULL_SCREEN_INTENT"), GrantedProperty.INSTANCE);
        List<CheckItem> evidence = ListFactory.listOfAll(new CheckItem[]{
                HctSolver.toCheckItem(apRes, "Installed apps", new ActionParams((byte) 29)),
                HctSolver.toCheckItem(pRes, "Apps granted the underlying full-screen permission", new ActionParams((byte) 29))
        });
        if (!(apRes instanceof CheckSuccess && pRes instanceof CheckSuccess)) {
            return new Outcome(CheckStatus.UNKNOWN, "Could not verify the app and permission inventory", evidence, null);
        }

        List<AppOpEntry> entries = ((ParseSuccess) aoParseRes).entries;
        // Entries are split into uid entries and package entries, and each group is indexed by its
        // key. When two entries share a key, the later one replaces the earlier.
        List<AppOpEntry> uidList = new ArrayList<>();
        for (AppOpEntry e : entries) {
            if (e.isUidEntry) {
                uidList.add(e);
            }
        }
        int uidCapacity = MapSizing.capacityFor(CollectionSizes.sizeOf(uidList));
        Map<Integer, AppOpEntry> uidEntries = new LinkedHashMap<>(uidCapacity < 16 ? 16 : uidCapacity);
        for (AppOpEntry e : uidList) {
            Set<String> validModes = AppOpsParser.ALLOWED_MODES;
            // The uid is resolved first by toAppUid and then by parseUid. A key that is still null
            // is stored, since LinkedHashMap accepts a null key, and it triggers UNKNOWN below.
            Integer key = AppOpsParser.toAppUid(e.uid);
            if (key == null) {
                key = IntegerParser.parseUid(e.uid);
            }
            uidEntries.put(key, e);
        }
        List<AppOpEntry> packageList = new ArrayList<>();
        for (AppOpEntry e : entries) {
            if (!e.isUidEntry) {
                packageList.add(e);
            }
        }
        int packageCapacity = MapSizing.capacityFor(CollectionSizes.sizeOf(packageList));
        Map<String, AppOpEntry> packageEntries = new LinkedHashMap<>(packageCapacity >= 16 ? packageCapacity : 16);
        for (AppOpEntry e : packageList) {
            packageEntries.put(e.packageName, e);
        }

        boolean unknownMode = false;
        for (AppOpEntry e : entries) {
            if (!VALID_MODES.contains(e.mode)) {
                unknownMode = true;
                break;
            }
        }
        if (uidEntries.containsKey(null) || unknownMode) {
            return new Outcome(CheckStatus.UNKNOWN, "Could not verify all full-screen alert modes", evidence, null);
        }

        List<InstalledApp> enabledApps = new ArrayList<>();
        // Only enabled apps are considered; disabled apps are never flagged, whatever their mode.
        for (Object item : (Iterable<?>) ((CheckSuccess) apRes).value) {
            InstalledApp installedApp = (InstalledApp) item;
            if (installedApp.isEnabled) {
                enabledApps.add(installedApp);
            }
        }
        List<CheckItem> flaggedItems = new ArrayList<>();
        for (InstalledApp app : enabledApps) {
            Integer uid = app.uid;
            String packageName = app.packageName;
            int targetSdk = app.targetSdk;
            // A uid entry takes precedence over a package entry. With neither, or with a null
            // mode, the mode counts as "default".
            AppOpEntry bestEntry = uidEntries.get(uid);
            if (bestEntry == null) {
                bestEntry = packageEntries.get(packageName);
            }
            String mode = bestEntry != null && (bestEntry.mode != null) ? bestEntry.mode : "default";
            String detail = null;
            // The branches are checked in order. For example, targetSdk 28 is flagged even with
            // mode "deny". Targeting 33 with "default" is flagged only if pRes holds the package,
            // and "ignore" or "deny" is skipped.
            if (targetSdk < 29) {
                detail = "Android compatibility for older apps";
            } else if (mode.equals("allow")) {
                detail = "allowed";
            } else if (mode.equals("foreground")) {
                detail = "allowed in the foreground";
            } else if (mode.equals("default") && ((Map<?, ?>) ((CheckSuccess) pRes).value).containsKey(packageName)) {
                detail = "allowed by the app's permission";
            }
            if (detail == null) {
                continue;
            }

            String label = packageManager.getLabel(packageName);
            // Only the permission-based case cites the permission query as its source; every other
            // reason, including old-target apps in default mode, cites the app-op dump.
            EvidenceSource source = mode.equals("default") && targetSdk >= 29
                    ? ((CheckSuccess) pRes).source
                    : ((CheckSuccess) res).source;

            String fullDetail = app.isBuiltIn
                    ? detail + ", built-in"
                    : detail;

            // The package name is stored on the item so the summary below can collect it again.
            flaggedItems.add(new CheckItem(
                    "Full-screen alerts",
                    label + " (" + packageName + ")",
                    source,
                    fullDetail,
                    false,
                    app.packageName,
                    null,
                    80
            ));
        }

        String topLabel;
        if (flaggedItems.isEmpty()) {
            topLabel = "No app has full-screen alert access";
        } else {
            // The summary re-reads labels for flagged items that have a package name, arranges
            // them with ListOps.arrange, and formats them with 2 as the first argument.
            List<String> packages = new ArrayList<>();
            for (CheckItem item : flaggedItems) {
                if (item.packageName != null) {
                    packages.add(item.packageName);
                }
            }
            List<String> labels = new ArrayList<>(CollectionSizes.sizeOf(packages));
            for (String pkg : packages) {
                labels.add(packageManager.getLabel(pkg));
            }
            topLabel = "Full-screen alert access: " + DnsMacLookup.formatListWithOverflow(2, ListOps.arrange(labels));
        }

        // The status is PASS even when apps are flagged, because the check only reports access.
        // The evidence items come first, followed by the flagged items.
        return new Outcome(
                CheckStatus.PASS,
                topLabel,
                ListOps.plus(evidence, flaggedItems),
                null);
    }

    @Override
    public final CheckSpec getScope() {
        return spec;
    }
}
