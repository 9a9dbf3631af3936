/*
 * Privacy check that finds apps holding background location together with fine or coarse location,
 * and reports them as a pass, an unknown or a fail. The constructor fixes the check's metadata in
 * a CheckSpec, which getScope returns, and produce does the work on each scan. produce reads
 * permissions through the permission reader, reduces apps whose install source is PREINSTALLED to
 * a bare count, labels the rest through the package lookup, and splits them by whether the scan
 * context trusts their package. Only apps the context does not trust can make the result fail.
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

public final class BackgroundLocationCheck implements ResultProducer {

    /**
     * The two foreground location permissions; an app counts only when one of them accompanies
     * background location.
     */
    public static final Set locationPermissions;
    public final PackageQuery2 permissionReader;
    public final AppInfoSource packageLookup;
    public final CheckSpec info;

    static {
        locationPermissions = SetFactory.setOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    }

    public BackgroundLocationCheck(PackageQuery2 permissionReader, AppInfoSource packageLookup) {
        this.permissionReader = permissionReader;
        this.packageLookup = packageLookup;
        Object companion = CheckSpec.COMPANION;
        List settingsActions = ListFactory.listOf("android.settings.LOCATION_SOURCE_SETTINGS");
        // Remediation shown to the user, with the settings action that opens location settings.
        Remediation remediation = new Remediation("Open Settings \u203a Location \u203a App location permissions (on some phones Settings \u203a Privacy \u203a Permission manager \u203a Location) and set the apps listed to \"Allow only while using the app\" or \"Don't allow\".", settingsActions, null, null, null, 28);
        ClipSpec defaultSpec = CheckTimings.DEFAULT;
        // The check's time limit, fifteen seconds.
        long timeout = ColorResources.toDuration(15, TimeUnitKind.SECONDS);
        CheckCategory category = Category.PRIVACY;
        Severity severity = Severity.NOTICE;
        // Built once per instance and returned by every call to getScope.
        this.info = new CheckSpec("APPS-4012", category, "Apps with location all the time", severity, "An app allowed location \"All the time\" can see where you are while you aren't using it, and build a history of the places you go. Navigation, fitness and find-my-phone apps may need it; most apps work with \"Only while using the app\". Apps that came with the phone are listed but don't count; one installed from outside an app store is a warning, as stalkerware asks for exactly this.", remediation, 29, null, timeout, "an app you installed may use location all the time (a warning when it came from outside an app store)", 128);
    }

    @Override
    public final CheckSpec getScope() {
        return this.info;
    }

    @Override
    public final Object produce(ScanContext context, su continuation) {
        // One query covers all three permissions: background location plus both foreground ones.
        Set background = SetFactory2.setOf("android.permission.ACCESS_BACKGROUND_LOCATION");
        Set foreground = locationPermissions;
        LinkedHashSet requested = SetMerger.plus(background, (Iterable) foreground);
        GrantedProperty property = GrantedProperty.INSTANCE;
        InstalledAppsResult result = this.permissionReader.findAppsHolding(requested, property);
        // Any result other than an AppList becomes an UNKNOWN outcome with one detail line
        // describing it, and no apps are listed.
        if (!(result instanceof AppList)) {
            List details = ListFactory.listOf(FailureText.describe(result, "Permissions"));
            return new Outcome(CheckStatus.UNKNOWN, "Could not read which apps hold location permissions", details, null);
        }

        AppList apps = (AppList) result;
        // Maps each package name to the set of permissions the reader returned for it.
        Map permissionsByApp = (Map) apps.value;

        // Apps holding background location together with a foreground location permission.
        LinkedHashMap backgroundApps = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) permissionsByApp.entrySet()) {
            Set granted = (Set) entry.getValue();
            if (granted.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                Iterable grantedIterable = (Iterable) granted;
                if (grantedIterable instanceof Collection && ((Collection) grantedIterable).isEmpty()) {
                    continue;
                }
                // Stops at the first foreground permission found, so each app is put once;
                // {BACKGROUND, COARSE} qualifies, while {BACKGROUND} alone never reaches put.
                for (String permission : (Iterable<String>) grantedIterable) {
                    if (foreground.contains(permission)) {
                        backgroundApps.put(entry.getKey(), entry.getValue());
                        break;
                    }
                }
            }
        }

        Set packageNames = backgroundApps.keySet();
        AppInfoSource lookup = this.packageLookup;
        // One source map is built from the lookup and then queried per package by sourceOf.
        LinkedHashMap installSources = NameMap.installSources(lookup);
        Iterable packages = (Iterable) packageNames;
        int capacity;
        // Sized from the package count, but never below 16.
        Map sourceByPackage = new LinkedHashMap<>((capacity = MapHelpers.capacityFor(CollectionUtils.sizeOrDefault(packages))) < 16 ? 16 : capacity);
        for (Object packageName : packages) {
            sourceByPackage.put(packageName, NameMap.sourceOf((String) packageName, installSources));
        }

        ArrayList installed = new ArrayList<>();
        for (Object packageName : packages) {
            // Keeps every package whose source is anything other than PREINSTALLED.
            if (MapHelpers.getValue((String) packageName, sourceByPackage) != InstallSource.PREINSTALLED) {
                installed.add(packageName);
            }
        }

        ArrayList holders = new ArrayList<>(CollectionUtils.sizeOrDefault(installed));
        int size = installed.size();
        int index = 0;
        while (index < size) {
            Object element = installed.get(index);
            index++;
            String packageName = (String) element;
            // Each kept package becomes a holder of its AppRef, labelled through the package
            // lookup, and its install source.
            holders.add(new AppOriginHolder(new AppRef(packageName, lookup.labelFor(packageName)), (InstallSource) MapHelpers.getValue(packageName, sourceByPackage)));
        }

        List sorted = ListUtils.sortedWith(holders, new OrderComparator((byte) 16));
        // Preinstalled apps are only counted: with 5 background apps of which 3 survive the
        // filter, 2 came with the phone.
        int preinstalledCount = packageNames.size() - sorted.size();
        // Throws on a null context before any app is classified.
        context.getClass();
        ArrayList trustedList = new ArrayList<>();
        ArrayList untrustedList = new ArrayList<>();
        for (Object element : sorted) {
            AppOriginHolder holder = (AppOriginHolder) element;
            holder.getClass();
            // Trust is decided per package by the scan context; the sorted order carries over into
            // both lists.
            if (context.isTrusted(holder.app.packageName)) {
                trustedList.add(element);
                continue;
            }
            untrustedList.add(element);
        }

        List trusted = (List) trustedList;
        List untrusted = (List) untrustedList;
        ItemList items = ListFactory.newList();
        for (AppOriginHolder holder : (List<AppOriginHolder>) sorted) {
            // One item per app, trusted or not; the last argument is true for holders placed in
            // the trusted list above.
            items.add(holder.describe("Location all the time", apps.source, true, trusted.contains(holder)));
        }

        if (preinstalledCount > 0) {
            // Preinstalled apps appear as a single row holding their count, never by name.
            items.add(new CheckItem("Apps that came with the phone with location all the time", String.valueOf(preinstalledCount), apps.source, null, false, null, null, 120));
        }

        if (items.isEmpty()) {
            // Reached only when no app row and no count row were added, so the report always has
            // at least one item.
            items.add(new CheckItem("Location all the time", "none", apps.source, null, false, null, null, 120));
        }

        ItemList builtItems = ListFactory.build(items);
        boolean noUntrusted = untrusted.isEmpty();
        CheckStatus pass = CheckStatus.PASS;
        // Trusted apps alone still pass, and the summary names them, adding the preinstalled apps
        // when their count is above zero.
        if (noUntrusted && !trusted.isEmpty()) {
            String extra = preinstalledCount > 0 ? "apps that came with the phone" : null;
            String summary = PhraseFormatter.sentence("may use location all the time", NameMap.labels(trusted), null, extra, 4);
            builtItems.getClass();
            return new Outcome(pass, summary, builtItems, null);
        }

        // Here both lists are empty, so the wording depends only on whether any preinstalled apps
        // were counted.
        if (untrusted.isEmpty()) {
            String summary = preinstalledCount > 0 ? "Only apps that came with the phone may use location all the time"
                    : "No app may use location all the time";
            builtItems.getClass();
            return new Outcome(pass, summary, builtItems, null);
        }

        // From here on at least one untrusted app exists, and the outcome fails.
        String count = Formatting.formatPlural("app", untrusted.size());
        ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(untrusted));
        Iterator iterator = untrusted.iterator();
        while (iterator.hasNext()) {
            labels.add(((AppOriginHolder) iterator.next()).app.label);
        }

        // Joins the pluralised count, the untrusted labels formatted with an overflow limit of 2,
        // and a note on where those apps came from.
        String summary = Strings.concat4(count, " may use location all the time: ", Formatting.formatListWithOverflow(2, labels), NameMap.sourceNote(untrusted));
        // The failing severity is computed from the untrusted apps alone.
        Severity severity = NameMap.highestSeverity(untrusted);
        builtItems.getClass();
        return new Outcome(CheckStatus.FAIL, summary, builtItems, severity);
    }
}
