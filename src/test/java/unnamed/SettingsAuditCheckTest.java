/*
 * Tests several SettingsAuditCheck variants, each built from a different set of constructor
 * arguments and run through its ResultProducer interface. The first two build an app inventory
 * with InstalledAppsFixture: an app's permissions, launcher entry and services go into
 * Robolectric's shadow package manager, and the check reads them through PackageQuery and the
 * fixture's AppInfoSource. The rest pair the RootAccessManager hub's dump reader with ActionTask
 * probes or hub members, and steer the result through the scan's SDK level, its claimed privilege
 * tier, a system feature flag or a dump placed straight into the reader's cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SettingsAuditCheck's app-inventory variants: hidden background apps (1) and banking-trojan permissions (8). */
@RunWith(RobolectricTestRunner.class)
public class SettingsAuditCheckTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh fixture and
     * installed apps don't carry over.
     */
    private final InstalledAppsFixture fixture = new InstalledAppsFixture();

    private static Outcome run(ResultProducer check, ScanContext scan) {
        return (Outcome) check.produce(scan, null);
    }

    @Test
    public void aSideloadedAppWithoutIconThatRunsInTheBackgroundFails() {
        PackageInfo adware = InstalledAppsFixture.app("com.example.adware", "Adware", 0, 34, 10140);
        // Permissions and flags are matched by index: FOREGROUND_SERVICE gets true and
        // SYSTEM_ALERT_WINDOW gets false.
        InstalledAppsFixture.grant(adware, new String[]{"android.permission.FOREGROUND_SERVICE", "android.permission.SYSTEM_ALERT_WINDOW"},
                new boolean[]{true, false});
        // No launcher entry is added for this app, unlike the banker in the next test.
        fixture.install(adware, null);
        AppInfoSource apps = fixture.apps();
        SettingsAuditCheck check = new SettingsAuditCheck(new PackageQuery(fixture.context), apps, new ObjectHolder(fixture.context));

        Outcome outcome = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals("1 hidden app set up to run in the background: Adware", outcome.summary);
        assertEquals(Severity.WARNING, outcome.escalation);
        // The app's own row is the second evidence entry, and it carries the package name.
        Evidence row = (Evidence) outcome.evidence.get(1);
        assertEquals("com.example.adware", row.packageName);

        // When the scan context is built with this package name, the same inventory passes.
        assertEquals(CheckStatus.PASS, run(check, InstalledAppsFixture.scan("com.example.adware")).status);
    }

    @Test
    public void aSideloadedAppWithAccessibilitySmsAndOverlayIsCritical() {
        PackageInfo banker = InstalledAppsFixture.app("com.example.banker", "Banker", 0, 34, 10141);
        InstalledAppsFixture.grant(banker, new String[]{"android.permission.RECEIVE_SMS", "android.permission.SYSTEM_ALERT_WINDOW"},
                new boolean[]{true, true});
        fixture.install(banker, null);
        // This app does get a launcher entry; the failure asserted below is summarised by its
        // permissions and accessibility service.
        fixture.launcher("com.example.banker", "com.example.banker.Main");
        ServiceInfo service = new ServiceInfo();
        service.packageName = "com.example.banker";
        service.name = "com.example.banker.Reader";
        // Declared with the accessibility bind permission and, below, an intent filter for the
        // AccessibilityService action, so package manager queries for that action find it.
        service.permission = "android.permission.BIND_ACCESSIBILITY_SERVICE";
        service.applicationInfo = banker.applicationInfo;
        fixture.shadow.addOrUpdateService(service);
        fixture.shadow.addIntentFilterForService(new ComponentName(service.packageName, service.name),
                new IntentFilter("android.accessibilityservice.AccessibilityService"));
        AppInfoSource apps = fixture.apps();
        SettingsAuditCheck check = new SettingsAuditCheck(new PackageQuery(fixture.context), apps,
                new MotionEventHolder(fixture.context, apps, null));

        Outcome outcome = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals("1 app with accessibility, SMS and overlay permissions: Banker", outcome.summary);
        // Accessibility together with SMS and overlay escalates to CRITICAL, above the WARNING of
        // the background-app case.
        assertEquals(Severity.CRITICAL, outcome.escalation);
    }
    /**
     * Declared after the tests but still initialised per test instance, so each test gets its own
     * hub and its own dump cache.
     */
    private final RootAccessManager hub = new RootAccessManager(RuntimeEnvironment.getApplication());

    /** One of ActionTask's data probes bound to the hub, as Checks.all registers it. */
    private Action probe(int kind) {
        // Only the kind byte differs between the probes the tests build; the other arguments bind
        // the probe method on the hub.
        return new ActionTask(0, hub, RootAccessManager.class, "probe", "probe()Ljava/lang/Object;", 0, (byte) kind);
    }

    /** The hub's dump reader, holding the given service dump as its cached read. */
    private SimInfoReader dumps(String service, String output) {
        // Writes straight into the reader's cache map, keyed by service name, a pair of the
        // current System.nanoTime stamp and a ReadSuccess labelled with the dumpsys command and
        // the DUMP tier.
        SimInfoReader reader = hub.executorStateA;
        ((Map) reader.quaternary).put(service, new Pair(System.nanoTime(), new ReadSuccess(output, new EvidenceSource("dumpsys " + service, PrivilegeMethod.DUMP))));
        return reader;
    }

    private static ScanContext scan(int sdk, PrivilegeMethod tier) {
        // A null tier gives an empty capability set, so a test can run with no privilege claimed
        // at all.
        return new ScanContext(ZonedDateTime.now(), sdk, new Capabilities(tier == null ? Collections.emptySet() : EnumSet.of(tier)),
                "io.github.torrenex.droynis", 10000, Collections.emptySet());
    }

    @Test
    public void theUsbDefaultFallsBackToTheShizukuReader() {
        SettingsAuditCheck check = new SettingsAuditCheck(hub.executorStateA, probe(0), probe(1));
        // Only the Shizuku tier is claimed and the test opens no Shizuku connection, so the result
        // is UNKNOWN and the summary names the reason.
        Outcome outcome = run(check, scan(35, PrivilegeMethod.SHIZUKU));
        assertEquals(CheckStatus.UNKNOWN, outcome.status);
        assertEquals("Default USB configuration could not be read (Shizuku is not connected)", outcome.summary);
    }

    @Test
    public void savedHotspotSettingsBelowAndroid14NeedRoot() {
        SettingsAuditCheck check = new SettingsAuditCheck(hub.executorStateA, probe(2), hub.shizukuAccess);
        // At SDK 33 with no tier claimed the check reports UNSUPPORTED; claiming ROOT turns it
        // into UNKNOWN because no root shell has been opened.
        assertEquals(CheckStatus.UNSUPPORTED, run(check, scan(33, null)).status);
        Outcome outcome = run(check, scan(33, PrivilegeMethod.ROOT));
        assertEquals(CheckStatus.UNKNOWN, outcome.status);
        assertEquals("could not be read: the root shell is not open", ((Evidence) outcome.evidence.get(0)).note);
    }

    @Test
    public void hotspot20IsUnsupportedWithoutThePasspointFeature() {
        // Turning the passpoint feature off is the only setup; the result is UNSUPPORTED with a
        // summary naming the missing Hotspot 2.0 support.
        shadowOf(fixture.context.getPackageManager()).setSystemFeature("android.hardware.wifi.passpoint", false);
        Outcome outcome = run(new SettingsAuditCheck(hub.executorStateA, hub.samsungProvider, probe(3)), scan(35, null));
        assertEquals(CheckStatus.UNSUPPORTED, outcome.status);
        assertEquals("This device does not advertise Hotspot 2.0 support", outcome.summary);
    }

    @Test
    public void withoutAPrintInventoryTheInstalledPluginsDecide() {
        // The cached print dump is text that isn't an inventory, so the installed print services
        // decide, and with none registered the check passes.
        SettingsAuditCheck check = new SettingsAuditCheck(dumps("print", "unrecognized"), hub.packageIndex, probe(4));
        Outcome none = run(check, scan(35, null));
        assertEquals(CheckStatus.PASS, none.status);
        assertEquals("No printing services installed in this profile", none.summary);

        ServiceInfo plugin = new ServiceInfo();
        plugin.packageName = "org.example.print";
        plugin.name = "org.example.print.Plugin";
        plugin.permission = "android.permission.BIND_PRINT_SERVICE";
        // Registering a service with the print bind permission and the PrintService action turns
        // the same check into UNKNOWN.
        fixture.shadow.addOrUpdateService(plugin);
        fixture.shadow.addIntentFilterForService(new ComponentName(plugin.packageName, plugin.name),
                new IntentFilter("android.printservice.PrintService"));
        assertEquals(CheckStatus.UNKNOWN, run(check, scan(35, null)).status);
    }
}
