/*
 * Runs AuditCheck under Robolectric, with a pair of constructor inputs per test deciding which
 * audit runs: dump readers, settings, app sources or probe actions. Device state comes from three
 * places: Robolectric shadows, Settings.Global values written through the app's ContentResolver,
 * and service dumps that readerWith seeds into a SimInfoReader. Every test runs the check through
 * run against the same ScanContext and asserts status, summary and evidence by row position.
 * Several tests change state and run again to show that the result follows it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.SensorPrivacyManager;
import android.os.PowerManager;
import android.os.Process;
import android.os.UserManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Proxy;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.EnumSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * AuditCheck's kinds through its own code. A service dump is the device state the test sets: it is
 * seeded as the dump reader's cached read of that service.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditCheckTest {
    /**
     * Robolectric hands each test a fresh application, so shadow and settings changes made in one
     * test do not carry into the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    /**
     * Built once per test instance with the current time, and passed to every run call that test
     * makes.
     */
    private final ScanContext scan = new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());

    /** A dump reader (app context in secondary, as readActiveSims takes it) holding the given dumps. */
    private SimInfoReader readerWith(String... serviceAndOutput) {
        // The reader's fields are set directly: secondary gets the app context, tertiary a fresh
        // empty map and quaternary the seeded dumps.
        SimInfoReader reader = new SimInfoReader(0);
        reader.secondary = app;
        reader.tertiary = new ConcurrentHashMap();
        ConcurrentHashMap dumps = new ConcurrentHashMap();
        // Arguments come in service and output pairs; an odd count throws
        // ArrayIndexOutOfBoundsException when i + 1 is read.
        for (int i = 0; i < serviceAndOutput.length; i += 2) {
            // Each dump is stored under its service name as the current System.nanoTime() paired
            // with a successful read whose source names the dumpsys command and the DUMP
            // privilege.
            dumps.put(serviceAndOutput[i], new Pair(System.nanoTime(),
                    new ReadSuccess(serviceAndOutput[i + 1], new EvidenceSource("dumpsys " + serviceAndOutput[i], PrivilegeMethod.DUMP))));
        }
        reader.quaternary = dumps;
        return reader;
    }

    private Outcome run(AuditCheck check) {
        // Null goes in as the second argument, and the cast expects produce to return an Outcome.
        return (Outcome) check.produce(scan, null);
    }

    private AppInfoSource apps() {
        // An app source over the Robolectric application, with an empty set as its second
        // argument.
        return new AppInfoSource(app, Collections.emptySet());
    }

    @Test
    public void callForwardingIsMatchedToTheSimsInUse() {
        // Both telephony features and two ready SIM slots are set up, so the check has two SIMs to
        // match against the dump's phone entries.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION, true);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setActiveModemCount(2);
        shadowOf(telephony).setSimState(0, TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimState(1, TelephonyManager.SIM_STATE_READY);

        // Phone Id 0 reads false and Phone Id 1 reads true, so the FAIL names SIM 2: SIMs are
        // shown counting from 1 while phone ids start at 0.
        SimInfoReader reader = readerWith("telephony.registry",
                "last known state:\n  Phone Id=0\n  mCallForwarding=false\n  Phone Id=1\n  mCallForwarding=true\n");
        // The same reader serves as both constructor arguments.
        Outcome forwarding = run(new AuditCheck(reader, reader));
        assertEquals(CheckStatus.FAIL, forwarding.status);
        assertEquals("SIM 2 forwards all calls to another number", forwarding.summary);
        assertEquals("Call forwarding, SIM 1", ((Evidence) forwarding.evidence.get(0)).label);
        assertEquals("doesn't forward all calls", ((Evidence) forwarding.evidence.get(0)).value);

        // Only phone 0 is listed, so SIM 2 has no value and the outcome is UNKNOWN rather than
        // PASS.
        SimInfoReader partial = readerWith("telephony.registry", "Phone Id=0\nmCallForwarding=false\n");
        Outcome unread = run(new AuditCheck(partial, partial));
        assertEquals(CheckStatus.UNKNOWN, unread.status);
        assertEquals("Call forwarding could not be read for SIM 2", unread.summary);

        // Two different values under one phone id make the result UNKNOWN, with a note naming that
        // phone.
        SimInfoReader contradictory = readerWith("telephony.registry", "Phone Id=0\nmCallForwarding=false\nmCallForwarding=true\n");
        Outcome odd = run(new AuditCheck(contradictory, contradictory));
        assertEquals(CheckStatus.UNKNOWN, odd.status);
        assertEquals("two different states for phone 0", ((Evidence) odd.evidence.get(0)).note);
    }

    @Test
    public void trustAgentsOfTheCurrentUser() {
        // The user line is marked current and has trustManaged=1. Below it, two enabled agents
        // differ only in managingTrust.
        String managed = "Trust manager state:\n"
                + " User \"Owner\" (id=0, flags=0x13) (current): trusted=0, trustManaged=1, deviceLocked=1, isActiveUnlockRunning=0\n"
                + "   Enabled agents:\n"
                + "    com.google.android.gms/.auth.trustagent.GoogleTrustAgent\n"
                + "     bound=1, connected=1, managingTrust=1, trusted=0\n"
                + "    org.example.agent/.Agent\n"
                + "     bound=1, connected=1, managingTrust=0, trusted=0\n"
                + " Events:\n";
        // The summary names the package before the slash of the agent with managingTrust=1.
        // Evidence rows 2 and 3 follow the agents' order in the dump.
        Outcome fail = run(new AuditCheck(readerWith("trust", managed), apps()));
        assertEquals(CheckStatus.FAIL, fail.status);
        assertEquals("com.google.android.gms can keep the phone unlocked", fail.summary);
        assertEquals("set up, may keep the phone unlocked", ((Evidence) fail.evidence.get(2)).note);
        assertEquals("enabled, not set up", ((Evidence) fail.evidence.get(3)).note);

        // With trustManaged=0 on the user line the result is PASS even though the agent still
        // shows managingTrust=1, so the user-level flag decides.
        Outcome pass = run(new AuditCheck(readerWith("trust", managed.replace("trustManaged=1", "trustManaged=0")), apps()));
        assertEquals(CheckStatus.PASS, pass.status);

        // A dump holding only the disabled line and no user block gives UNKNOWN, and its reason is
        // copied into the first evidence note.
        Outcome disabled = run(new AuditCheck(readerWith("trust", "Trust manager state:\n  disabled because the device has no lock\n"), apps()));
        assertEquals(CheckStatus.UNKNOWN, disabled.status);
        assertEquals("disabled because the device has no lock", ((Evidence) disabled.evidence.get(0)).note);
    }

    @Test
    public void privacySwitchesFromTheSensorPrivacyDump() {
        // Sensor 1 lists its toggles as an array of two entries and sensor 2 as a single object,
        // so the parser has to accept both shapes.
        String dump = "SENSOR PRIVACY MANAGER STATE (dumpsys sensor_privacy)\n{\n"
                + "  storage_implementation=com.android.server.sensorprivacy.SensorPrivacyStateControllerImpl\n"
                + "  users=[\n    {\n      user_id=0\n      sensors=[\n"
                + "        {\n          sensor=1\n          toggles=[\n"
                + "            {\n              toggle_type=1\n              state_type=2\n              last_change=0\n            }\n"
                + "            {\n              toggle_type=2\n              state_type=1\n              last_change=0\n            }\n"
                + "          ]\n        }\n"
                + "        {\n          sensor=2\n          toggles={\n            toggle_type=1\n            state_type=1\n            last_change=9\n          }\n        }\n"
                + "      ]\n    }\n  ]\n}\n";
        // The stub reports both Camera and Microphone switches as supported, with a source that
        // has no privilege method.
        Action supported = () -> new ReadValue(EnumSet.of(PrivacySensor.CAMERA, PrivacySensor.MICROPHONE), new EvidenceSource("SensorPrivacyManager", null));
        Outcome outcome = run(new AuditCheck(readerWith("sensor_privacy", dump), supported));
        assertEquals(CheckStatus.PASS, outcome.status);
        assertEquals("Camera access blocked, Microphone access allowed by this switch", outcome.summary);

        // Changing the second toggle's type to 3 makes the whole read UNKNOWN, so an unrecognised
        // toggle type is not skipped over.
        Outcome other = run(new AuditCheck(readerWith("sensor_privacy", dump.replace("toggle_type=2", "toggle_type=3")), supported));
        assertEquals(CheckStatus.UNKNOWN, other.status);
    }

    @Test
    public void addUsersFromTheLockScreen() {
        // Reports that more users can be added, so the result depends only on the two settings
        // written below.
        Action canAdd = () -> new ReadValue(Boolean.TRUE, new EvidenceSource("UserManager.canAddMoreUsers()", null));
        GlobalSettings settings = new GlobalSettings(new Prefs(resolver, (byte) 3), new PropertyRule(new ShizukuShell(RuntimeEnvironment.getApplication()), new RootShellHost(RuntimeEnvironment.getApplication()), (byte) 5));
        // The check reads Settings.Global each time it runs, so the writes made between runs
        // change the next outcome.
        Settings.Global.putString(resolver, "add_users_when_locked", "1");
        Settings.Global.putString(resolver, "user_switcher_enabled", "1");
        Outcome on = run(new AuditCheck(settings, canAdd));
        assertEquals(CheckStatus.FAIL, on.status);
        // A FAIL here carries three evidence rows.
        assertEquals(3, on.evidence.size());

        // With the user switcher off the result is UNSUPPORTED, even though add_users_when_locked
        // is still 1.
        Settings.Global.putString(resolver, "user_switcher_enabled", "0");
        assertEquals(CheckStatus.UNSUPPORTED, run(new AuditCheck(settings, canAdd)).status);
        Settings.Global.putString(resolver, "add_users_when_locked", "0");
        // With both settings off the summary reports the feature as off; the status is not
        // asserted.
        assertEquals("Add users from the lock screen is off", run(new AuditCheck(settings, canAdd)).summary);
    }

    @Test
    public void appsThatSkipBatteryOptimization() {
        // The package is installed through the shadow package manager without an installer, and
        // the summary reports this as from outside an app store.
        PackageInfo info = InstalledAppsFixture.app("org.example.tracker", "Tracker", 0, 0, 0);
        shadowOf(app.getPackageManager()).installPackage(info);
        // The PowerManager shadow marks this package as exempt from battery optimization, which is
        // what the reader picks up.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations("org.example.tracker", true);

        Outcome outcome = run(new AuditCheck(new BatteryOptimizationReader(app), apps()));
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals("1 app may run in the background without limits: Tracker (from outside an app store)", outcome.summary);
        // The app's row is evidence row 1, and it begins with the app's label.
        assertTrue(((Evidence) outcome.evidence.get(1)).value.startsWith("Tracker"));
    }
    /** One of ActionTask's data probes bound to the session's hub, as Checks.all registers it. */
    private Action probe(int kind) {
        // The final byte selects the probe; this class uses 11 in the add-users test and 5 in the
        // sensor privacy test.
        return new ActionTask(0, new RootAccessManager(app), RootAccessManager.class, "probe", "probe()Ljava/lang/Object;", 0, (byte) kind);
    }

    @Test
    public void addingUsersFollowsTheProfilesUserRestriction() {
        // Multiple users must be supported and both settings on for the probe-based check to FAIL
        // on its first run.
        UserManager users = app.getSystemService(UserManager.class);
        shadowOf(users).setSupportsMultipleUsers(true);
        Settings.Global.putString(resolver, "add_users_when_locked", "1");
        Settings.Global.putString(resolver, "user_switcher_enabled", "1");
        // The first input is a RootAccessManager's shizukuAccess field rather than a reader or
        // settings object.
        AuditCheck check = new AuditCheck(new RootAccessManager(app).shizukuAccess, probe(11));
        assertEquals(CheckStatus.FAIL, run(check).status);

        // The same check instance runs again after the restriction is set, so the restriction is
        // read when the check runs, not when it is built.
        shadowOf(users).setUserRestriction(Process.myUserHandle(), UserManager.DISALLOW_ADD_USER, true);
        Outcome restricted = run(check);
        assertEquals(CheckStatus.UNSUPPORTED, restricted.status);
        assertEquals("This profile cannot add users", restricted.summary);
    }

    @Test
    public void privacySwitchesThatTheSensorPrivacyServiceSupportsAreRead() throws Exception {
        // In this dump each sensor has a single toggle object.
        String dump = "SENSOR PRIVACY MANAGER STATE (dumpsys sensor_privacy)\n{\n"
                + "  storage_implementation=com.android.server.sensorprivacy.SensorPrivacyStateControllerImpl\n"
                + "  users=[\n    {\n      user_id=0\n      sensors=[\n"
                + "        {\n          sensor=1\n          toggles={\n            toggle_type=1\n            state_type=2\n            last_change=0\n          }\n        }\n"
                + "        {\n          sensor=2\n          toggles={\n            toggle_type=1\n            state_type=1\n            last_change=9\n          }\n        }\n"
                + "      ]\n    }\n  ]\n}\n";
        // The sensor privacy service supports the software switch of every sensor.
        Class<?> service = Class.forName("android.hardware.ISensorPrivacyManager");
        // The proxy answers TRUE to supportsSensorToggle for any sensor and returns null for every
        // other method.
        Object supportsAll = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getName().equals("supportsSensorToggle") ? Boolean.TRUE : null);
        // Replacing the manager's private mService field makes the real SensorPrivacyManager code
        // send its calls to the proxy.
        ReflectionHelpers.setField(app.getSystemService(SensorPrivacyManager.class), "mService", supportsAll);
        // Probe 5 reads the supported sensors through that manager, and evidence row 0 lists them
        // as "Camera, Microphone".
        Outcome read = run(new AuditCheck(readerWith("sensor_privacy", dump), probe(5)));
        assertEquals("Camera, Microphone", ((Evidence) read.evidence.get(0)).value);
        assertEquals(CheckStatus.PASS, read.status);
        assertEquals("Camera access blocked, Microphone access allowed by this switch", read.summary);
    }
}
