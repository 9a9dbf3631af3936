/*
 * Tests SecuritySettingsCheck for three kind bytes, judged by the summaries each produces: 0
 * covers the always-on VPN, 3 notification listeners and 2 passkey and password providers. Each
 * run builds a new check over GlobalSettings reading Settings.Secure through the test's resolver,
 * and passes the trusted package set in through the scan context. Apps installed with
 * InstalledAppsFixture supply the labels the summaries use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SecuritySettingsCheck's kinds on the secure settings and installed apps the test sets. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    private final GlobalSettings settings = new GlobalSettings(new Prefs(resolver, (byte) 3), new PropertyRule(new ShizukuShell(RuntimeEnvironment.getApplication()), new RootShellHost(RuntimeEnvironment.getApplication()), (byte) 5));

    /**
     * The trusted package set is the context's last argument. Everything else is the same in every
     * run.
     */
    private static ScanContext scan(Set trusted) {
        return new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, trusted);
    }

    private Outcome run(byte kind, Set trusted) {
        AppInfoSource apps = new AppInfoSource(app, Collections.emptySet());
        return (Outcome) new SecuritySettingsCheck(settings, apps, kind).produce(scan(trusted), null);
    }

    private void install(String packageName, String label, boolean system) {
        // System packages get FLAG_SYSTEM, so one test can pair an app from outside a store with
        // one that came with the phone.
        PackageInfo info = InstalledAppsFixture.app(packageName, label, system ? ApplicationInfo.FLAG_SYSTEM : 0, 0, 0);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void alwaysOnVpnNeedsLockdown() {
        // With always_on_vpn_app unset, the summary reports that there is none.
        assertEquals("No always-on VPN is set", run((byte) 0, Collections.emptySet()).summary);

        install("org.example.vpn", "Example VPN", false);
        Settings.Secure.putString(resolver, "always_on_vpn_app", "org.example.vpn");
        Outcome open = run((byte) 0, Collections.emptySet());
        assertEquals(CheckStatus.FAIL, open.status);
        // The lockdown key is still unset at this point, so the VPN app's label appears in a
        // failing summary.
        assertEquals("Example VPN is always on, but traffic bypasses it while the VPN is down", open.summary);
        // The evidence value joins the label and the package name.
        assertEquals("Example VPN (org.example.vpn)", ((Evidence) open.evidence.get(0)).value);

        Settings.Secure.putString(resolver, "always_on_vpn_lockdown", "1");
        // Setting lockdown to "1" turns the same VPN into a pass.
        assertEquals(CheckStatus.PASS, run((byte) 0, Collections.emptySet()).status);
    }

    @Test
    public void notificationListenersFromOutsideAStoreWarn() {
        install("org.example.reader", "Reader", false);
        install("com.android.launcher3", "Launcher", true);
        // A colon-separated list of three components: two belong to the reader app and one to the
        // system launcher.
        Settings.Secure.putString(resolver, "enabled_notification_listeners",
                "org.example.reader/.Listener:com.android.launcher3/.Badges:org.example.reader/.Other");
        Outcome outcome = run((byte) 3, Collections.emptySet());
        assertEquals(CheckStatus.FAIL, outcome.status);
        // The reader's two components count as one app. The system launcher is left out of the
        // count, so only Reader appears.
        assertEquals("1 app can read your notifications: Reader (from outside an app store)", outcome.summary);
        assertEquals(Severity.WARNING, outcome.escalation);
        List rows = outcome.evidence;
        // Three components give two rows, one for each package.
        assertEquals(2, rows.size());
        // The second row carries NOT_COUNTED, matching the system app left out of the count.
        assertEquals(TrustState.NOT_COUNTED, ((Evidence) rows.get(1)).marker);

        // Trusting the reader clears the failure and removes the escalation.
        Outcome trusted = run((byte) 3, Collections.singleton("org.example.reader"));
        assertEquals(CheckStatus.PASS, trusted.status);
        assertEquals("Only apps you trust and apps that came with the phone can read your notifications: Reader", trusted.summary);
        assertNull(trusted.escalation);
    }

    @Test
    public void passkeyProvidersCountPrimaryOnlyProvidersToo() {
        install("org.example.keys", "Keys", false);
        // The general credential service list is empty; only the primary setting names a provider.
        Settings.Secure.putString(resolver, "credential_service", "");
        Settings.Secure.putString(resolver, "credential_service_primary", "org.example.keys/.Provider");
        Outcome outcome = run((byte) 2, Collections.emptySet());
        assertEquals(CheckStatus.FAIL, outcome.status);
        // A provider found through the primary setting gets this evidence label.
        assertEquals("Preferred provider", ((Evidence) outcome.evidence.get(0)).label);
        // Keys is not a system app, so the summary adds the outside-store note after the count.
        assertEquals("1 app provides passkeys and passwords: Keys; Keys comes from outside an app store", outcome.summary);
    }
}
