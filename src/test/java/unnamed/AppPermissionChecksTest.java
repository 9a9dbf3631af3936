/*
 * Tests the app checks that work from permissions. Each check is built over one
 * InstalledAppsFixture's permissions() and apps() sources and run with a ScanContext from
 * InstalledAppsFixture.scan. The test then compares the Outcome's status, escalation, summary and
 * evidence rows. Package names passed to scan mark apps as trusted. Each check here goes from FAIL
 * to PASS once its flagged app is trusted, yet it still names that app.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The checks that list apps by the permissions they hold or declare. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppPermissionChecksTest {
    /**
     * JUnit builds a new test-class instance for each test method, so every test starts with a
     * fresh fixture, and the Shizuku test's extra install stays within that test.
     */
    private final InstalledAppsFixture fixture = new InstalledAppsFixture();

    /**
     * Null goes in as produce's second argument and the result is cast, so a check that returned
     * anything but an Outcome would fail here with a ClassCastException.
     */
    private static Outcome run(ResultProducer check, ScanContext scan) {
        return (Outcome) check.produce(scan, null);
    }

    /**
     * Evidence is read by position, so these tests also fix the order in which each check lists
     * its rows.
     */
    private static Evidence row(Outcome outcome, int index) {
        return (Evidence) outcome.evidence.get(index);
    }

    @Test
    public void locationAllTheTimeFailsUntilTrusted() {
        BackgroundLocationCheck check = new BackgroundLocationCheck(fixture.permissions(), fixture.apps());
        Outcome outcome = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertNull(outcome.escalation);
        assertEquals("1 app may use location all the time: Tracker", outcome.summary);
        assertEquals("Tracker (com.example.tracker)", row(outcome, 0).value);
        assertEquals("from an app store", row(outcome, 0).note);

        // Trusting the one flagged app turns the result to PASS, while the app stays in the
        // summary and its row note gains the trusted remark.
        Outcome trusted = run(check, InstalledAppsFixture.scan(InstalledAppsFixture.TRACKER));
        assertEquals(CheckStatus.PASS, trusted.status);
        assertEquals("Only apps you trust may use location all the time: Tracker", trusted.summary);
        assertEquals("from an app store; trusted by you, not counted", row(trusted, 0).note);
    }

    @Test
    public void termuxCommandPermissionFails() {
        Outcome outcome = run(new AppCommandCheck(fixture.permissions(), fixture.apps()), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals("1 app may run commands in Termux: Tracker", outcome.summary);
        // Row 0 here reads "not installed" and the flagged app first appears in row 2, so the app
        // rows come after the check's leading rows.
        assertEquals("not installed", row(outcome, 0).value);
        assertEquals("run commands in Termux", row(outcome, 2).label);
        assertEquals("Tracker (com.example.tracker)", row(outcome, 2).value);
    }

    @Test
    public void systemPermissionOnAUserAppFails() {
        Outcome outcome = run(new AppSystemPermissionsCheck(fixture.permissions(), fixture.apps()), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals("1 app holds system permissions: Tracker", outcome.summary);
        assertEquals("WRITE_SECURE_SETTINGS; from an app store", row(outcome, 0).note);
    }

    @Test
    public void advertisingIdAndCleartextAreListed() {
        Outcome adId = run(new AppPrivacyCheck(fixture.permissions(), fixture.apps()), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, adId.status);
        assertEquals("1 app requests the Advertising ID: Tracker", adId.summary);
        assertEquals("1", row(adId, 0).value);

        // The same class built with apps() first and permissions() second gives the cleartext
        // result instead of the Advertising ID one, so here the argument order decides what is
        // checked.
        Outcome cleartext = run(new AppPrivacyCheck(fixture.apps(), fixture.permissions()), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, cleartext.status);
        assertEquals("1 app may connect without encryption: Dev Build (from outside an app store)", cleartext.summary);
        assertEquals("3", row(cleartext, 0).value);
    }

    @Test
    public void shizukuAccessIsAWarningWhileShizukuRunsAsRoot() {
        PackageInfo remote = InstalledAppsFixture.app("com.example.remote", "Remote", 0, 34, 10120);
        // One permission name with its granted flag at the same index, set to true.
        InstalledAppsFixture.grant(remote, new String[]{"moe.shizuku.manager.permission.API_V23"}, new boolean[]{true});
        fixture.install(remote, "com.android.vending");
        // The stubbed client's status carries uid 0, which row 1 shows as "root (uid 0)", and the
        // outcome adds a WARNING escalation on top of FAIL.
        ShizukuClient asRoot = () -> new ShizukuStatus(ShizukuState.ALLOWED, 13, true, 0, null);
        ShizukuPermissionCheck check = new ShizukuPermissionCheck(fixture.permissions(), fixture.apps(), new ObjectHolder(asRoot));

        Outcome outcome = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals(Severity.WARNING, outcome.escalation);
        assertEquals("1 app may use Shizuku: Remote; Shizuku runs as root, so it may do what root can", outcome.summary);
        assertEquals("root (uid 0)", row(outcome, 1).value);

        // Trusting the package installed above is enough to pass, even though the stubbed Shizuku
        // still runs as root.
        Outcome trusted = run(check, InstalledAppsFixture.scan("com.example.remote"));
        assertEquals(CheckStatus.PASS, trusted.status);
        assertEquals("Only apps you trust may use Shizuku: Remote", trusted.summary);
    }
}
