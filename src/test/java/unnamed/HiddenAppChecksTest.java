/*
 * Runs HiddenAppsCheck and AppScanningCheck against the fixture's installed apps and against
 * secure and global settings written through the content resolver. hiddenApps wires the check to
 * sources that all read from the fixture's context, so packages, launcher states and settings
 * changed by a test show up on the next run. Each run builds a new check, so an outcome reflects
 * the state at that moment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The checks about apps that hide from the app drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenAppChecksTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts from a freshly installed
     * set of apps.
     */
    private final InstalledAppsFixture fixture = new InstalledAppsFixture();

    /**
     * Package queries, the data provider, settings probe and global settings all share the
     * fixture's context; the byte arguments select variants of those classes and are passed as
     * they stand.
     */
    private HiddenAppsCheck hiddenApps() {
        AppInfoSource apps = fixture.apps();
        return new HiddenAppsCheck(new PackageQuery(fixture.context), apps, new DataProvider(fixture.context, apps, (byte) 1),
                new SettingsProbe(fixture.context, apps), new GlobalSettings(new Prefs(fixture.context.getContentResolver(), (byte) 3), new PropertyRule(new ShizukuShell(RuntimeEnvironment.getApplication()), new RootShellHost(RuntimeEnvironment.getApplication()), (byte) 5)));
    }

    private static Outcome run(ResultProducer check, ScanContext scan) {
        return (Outcome) check.produce(scan, null);
    }

    @Test
    public void sideloadedAppWithItsIconTurnedOffIsCriticalUntilTrusted() {
        // With nothing trusted, the sideloaded HIDER app with its only launcher alias disabled
        // fails the check at critical severity.
        Outcome outcome = run(hiddenApps(), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals(Severity.CRITICAL, outcome.escalation);
        assertEquals("1 app hiding from the app drawer: Settings", outcome.summary);
        assertEquals("3", ((Evidence) outcome.evidence.get(0)).value);
        Evidence finding = (Evidence) outcome.evidence.get(1);
        assertEquals("Settings (com.example.hider)", finding.value);
        assertEquals("turned its app drawer icon off after it was installed; installed from outside an app store", finding.note);

        // Trusting HIDER through the scan's trusted set turns the result into a pass that still
        // names the app.
        Outcome trusted = run(hiddenApps(), InstalledAppsFixture.scan(InstalledAppsFixture.HIDER));
        assertEquals(CheckStatus.PASS, trusted.status);
        assertEquals("Only apps you trust hide from the app drawer: Settings", trusted.summary);
    }

    @Test
    public void notificationAccessMakesAStoreAppThatHidesCritical() {
        // A Play Store install whose only launcher is disabled; HIDER is trusted in the scan
        // below, so only this app is flagged.
        fixture.install(InstalledAppsFixture.app("com.example.quiet", "Quiet", 0, 34, 10130), "com.android.vending");
        ComponentName launcher = fixture.launcher("com.example.quiet", "com.example.quiet.Main");
        fixture.packageManager.setComponentEnabledSetting(launcher, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        ScanContext scan = InstalledAppsFixture.scan(InstalledAppsFixture.HIDER);

        // An app from a store that hides its icon is only a warning on its own.
        assertEquals(Severity.WARNING, run(hiddenApps(), scan).escalation);

        // Granting it notification access through the secure setting raises the same finding to
        // critical.
        Settings.Secure.putString(fixture.context.getContentResolver(), "enabled_notification_listeners",
                "com.example.quiet/com.example.quiet.Listener");
        Outcome outcome = run(hiddenApps(), scan);
        assertEquals(Severity.CRITICAL, outcome.escalation);
        // The row is looked up by package, since the evidence holds other rows before it.
        Evidence finding = (Evidence) outcome.evidence.stream()
                .filter(row -> "com.example.quiet".equals(((Evidence) row).packageName)).findFirst().get();
        assertEquals("notification access; turned its app drawer icon off after it was installed; from an app store", finding.note);
    }

    @Test
    public void appScanningFailsOnTheFirstSwitchThatIsOff() {
        AppScanningCheck check = new AppScanningCheck(new GlobalSettings(new Prefs(fixture.context.getContentResolver(), (byte) 3), new PropertyRule(new ShizukuShell(RuntimeEnvironment.getApplication()), new RootShellHost(RuntimeEnvironment.getApplication()), (byte) 5)));
        // With neither verifier setting written, the check cannot tell and reports UNKNOWN.
        assertEquals(CheckStatus.UNKNOWN, run(check, InstalledAppsFixture.scan()).status);

        Settings.Global.putString(fixture.context.getContentResolver(), "package_verifier_enable", "1");
        // Turning the verifier on, with consent still unset, is enough to pass.
        assertEquals(CheckStatus.PASS, run(check, InstalledAppsFixture.scan()).status);

        // Setting the user consent to -1 fails the check even though the verifier is on.
        Settings.Global.putString(fixture.context.getContentResolver(), "package_verifier_user_consent", "-1");
        Outcome consentOff = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, consentOff.status);
        assertEquals("Play Protect's app scanning is turned off: apps install without a malware check", consentOff.summary);
    }
}
