/*
 * Runs the app-activity checks against canned dumpsys text and Robolectric's usage-stats shadow,
 * for the installed apps that InstalledAppsFixture provides. Dump text reaches a check through a
 * SimInfoReader whose per-command cache is filled in advance, keyed by dumpsys service name. Each
 * check is then produced directly with a null second argument. Its status, escalation, summary and
 * evidence rows are compared with expected text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.pm.PackageInfo;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowUsageStatsManager;

import kotlin.Pair;

/** The checks that read what apps did: app-op modes and history, running services and the usage history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityHistoryChecksTest {
    private final InstalledAppsFixture fixture = new InstalledAppsFixture();

    /** A dump reader that answers "dumpsys appops" with text, from its per-command cache. */
    private static SimInfoReader dumps(String appops) {
        SimInfoReader reader = new SimInfoReader(0);
        reader.tertiary = new ConcurrentHashMap<>();
        ConcurrentHashMap cache = new ConcurrentHashMap<>();
        // The key is the dumpsys service name. The value pairs a System.nanoTime stamp with a
        // successful read that records its command and the DUMP route.
        cache.put("appops", new Pair(System.nanoTime(), new ReadSuccess(appops, new EvidenceSource("dumpsys appops", PrivilegeMethod.DUMP))));
        reader.quaternary = cache;
        return reader;
    }

    private static Outcome run(ResultProducer check, ScanContext scan) {
        return (Outcome) check.produce(scan, null);
    }

    @Test
    public void fullScreenAlertsFollowUidModeThenPackageModeThenPermission() {
        // Alarm is granted USE_FULL_SCREEN_INTENT and has uid 10140, which the appops dump prints
        // as u0a140.
        PackageInfo alarm = InstalledAppsFixture.app("com.example.alarm", "Alarm", 0, 34, 10140);
        InstalledAppsFixture.grant(alarm, new String[]{"android.permission.USE_FULL_SCREEN_INTENT"}, new boolean[]{true});
        fixture.install(alarm, "com.android.vending");
        String packages = "Current AppOps Service state:\n"
                + "  Uid u0a101:\n    state=cch\n    Package com.example.devbuild:\n      USE_FULL_SCREEN_INTENT (ignore):\n"
                + "  Uid u0a103:\n    state=cch\n    Package com.example.tracker:\n      USE_FULL_SCREEN_INTENT (allow):\n"
                + "  Uid u0a140:\n    state=cch\n    Package com.example.alarm:\n      USE_FULL_SCREEN_INTENT (default):\n";

        // The package modes are ignore, allow and default. Dev Build still counts through its
        // older-app compatibility note, Tracker through allow, and Alarm through its granted
        // permission, so the summary names two apps and counts the third.
        Outcome listed = run(new FullScreenAlertCheck(dumps(packages), fixture.apps(), fixture.permissions()), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.PASS, listed.status);
        assertEquals("Full-screen alert access: Alarm, Dev Build and 1 more", listed.summary);
        assertEquals("allowed by the app's permission", noteFor(listed, "com.example.alarm"));
        assertEquals("Android compatibility for older apps", noteFor(listed, InstalledAppsFixture.DEV_BUILD));

        // A uid-level mode=ignore line for Alarm's uid outweighs both the default package mode and
        // the granted permission, so Alarm drops out and the other two are named.
        String uidDenied = packages.replace("  Uid u0a140:\n    state=cch\n", "  Uid u0a140:\n    state=cch\n    USE_FULL_SCREEN_INTENT: mode=ignore\n");
        Outcome denied = run(new FullScreenAlertCheck(dumps(uidDenied), fixture.apps(), fixture.permissions()), InstalledAppsFixture.scan());
        assertEquals("Full-screen alert access: Dev Build and Tracker", denied.summary);
    }

    private static String noteFor(Outcome outcome, String packageName) {
        // Takes the first evidence row for the package; Optional.get throws NoSuchElementException
        // when no row has it.
        return ((Evidence) outcome.evidence.stream().filter(row -> packageName.equals(((Evidence) row).packageName)).findFirst().get()).note;
    }

    @Test
    public void backgroundSmsReadWithinAWeekFailsUntilTrusted() {
        // Tracker read SMS from the background (bg) a little over a day before and read contacts
        // in the foreground (top); Hider read the call log ten days before.
        String history = "Current AppOps Service state:\n"
                + "  Uid u0a103:\n    state=bg\n    Package com.example.tracker:\n"
                + "      READ_SMS (allow):\n        Access: [bg-s] 2024-05-01 10:00:00.000 (-1d2h3m)\n"
                + "      READ_CONTACTS (allow):\n        Access: [top-s] 2024-05-02 12:00:00.000 (-5m)\n"
                + "  Uid u0a102:\n    state=cch\n    Package com.example.hider:\n"
                + "      READ_CALL_LOG (allow):\n        Access: [cch-s] 2024-04-20 10:00:00.000 (-10d)\n";
        SmsCallContactsAccessCheck check = new SmsCallContactsAccessCheck(dumps(history), fixture.apps(), new RoleHolders(fixture.context));

        // Only Tracker is named, though the first row counts all three records from both apps.
        Outcome outcome = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertNull(outcome.escalation);
        assertEquals("1 app used SMS from the background: Tracker", outcome.summary);
        assertEquals("3 access records from 2 apps", ((Evidence) outcome.evidence.get(0)).value);
        Evidence row = (Evidence) outcome.evidence.get(1);
        assertEquals("SMS", row.label);
        // The relative stamp -1d2h3m is shown in whole days, as "1 day ago".
        assertEquals("read SMS 1 day ago, in the background", row.note);

        // Listing Tracker as trusted in the scan turns the failure into a pass that still names
        // it.
        Outcome trusted = run(check, InstalledAppsFixture.scan(InstalledAppsFixture.TRACKER));
        assertEquals(CheckStatus.PASS, trusted.status);
        assertEquals("Only apps you trust used SMS, the call log or contacts from the background: Tracker", trusted.summary);
    }

    @Test
    public void hiddenAppRunningAStartedServiceAndDrawingOverAppsFails() {
        // Hider has a started, non-foreground service record (startRequested=true,
        // isForeground=false), and its appops show a background SYSTEM_ALERT_WINDOW access 2h5m
        // before.
        String services = "ACTIVITY MANAGER SERVICES (dumpsys activity services)\n  User 0 active services:\n"
                + "  * ServiceRecord{8a0c3e8 u0 com.example.hider/.Tracker}\n"
                + "    isForeground=false foregroundId=0 foregroundNoti=null\n"
                + "    startRequested=true delayedStop=false stopIfKilled=false callStart=true lastStartId=1\n";
        String appops = "  Uid u0a102:\n    state=cch\n    Package com.example.hider:\n"
                + "      SYSTEM_ALERT_WINDOW (allow):\n        Access: [bg-s] 2024-05-01 10:00:00.000 (-2h5m)\n";
        // Both dumps go into one reader: the appops entry from the helper and an activity-services
        // entry added to the same cache.
        SimInfoReader dumps = dumps(appops);
        ((ConcurrentHashMap) dumps.quaternary).put("activity services",
                new Pair(System.nanoTime(), new ReadSuccess(services, new EvidenceSource("dumpsys activity services", PrivilegeMethod.DUMP))));

        Outcome outcome = run(new HiddenBackgroundAppsCheck(dumps, new PackageQuery(fixture.context), fixture.apps()), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals(Severity.CRITICAL, outcome.escalation);
        // Hider's label is Settings, so the summary names it that way. Its note joins the service,
        // the overlay use shown as 2 hours ago, the app drawer icon turned off and the outside
        // install.
        assertEquals("1 hidden app running in the background: Settings", outcome.summary);
        assertEquals("1 service", ((Evidence) outcome.evidence.get(1)).value);
        assertEquals("runs a service it started, drew over other apps 2 hours ago; turned its app drawer icon off after it was installed; "
                + "installed from outside an app store", ((Evidence) outcome.evidence.get(3)).note);
    }

    @Test
    public void hiddenAppShowingItsScreensFailsWithUsageAccess() {
        // Allowing GET_USAGE_STATS for this app's own uid and package gives the check usage
        // access, which the test name ties the failure to.
        shadowOf(fixture.context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), fixture.context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ScanContext scan = InstalledAppsFixture.scan();
        long shown = scan.startedAt.toInstant().minus(Duration.ofHours(3)).toEpochMilli();
        ShadowUsageStatsManager usage = shadowOf(fixture.context.getSystemService(UsageStatsManager.class));
        // Two ACTIVITY_RESUMED events for Hider, at 3 hours and at 2 hours 59 minutes before scan
        // start; the note counts 2 and gives the latest in whole hours, "2 hours ago".
        usage.addEvent(InstalledAppsFixture.HIDER, shown, UsageEvents.Event.ACTIVITY_RESUMED);
        usage.addEvent(InstalledAppsFixture.HIDER, shown + 60_000, UsageEvents.Event.ACTIVITY_RESUMED);
        HiddenAppScreenCheck check = new HiddenAppScreenCheck(new PackageQuery(fixture.context), fixture.apps(), new DataProvider(fixture.context, (byte) 7));

        Outcome outcome = run(check, scan);
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals(Severity.CRITICAL, outcome.escalation);
        assertEquals("1 hidden app showed screens of its own: Settings", outcome.summary);
        assertEquals("showed screens 2 times, most recently 2 hours ago; turned its app drawer icon off after it was installed; "
                + "installed from outside an app store", ((Evidence) outcome.evidence.get(2)).note);
    }
}
