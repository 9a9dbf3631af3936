package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SettingsAuditCheck's app-inventory variants: hidden background apps (1) and banking-trojan permissions (8). */
@RunWith(RobolectricTestRunner.class)
public class SettingsAuditCheckTest {
    private final InstalledAppsFixture fixture = new InstalledAppsFixture();

    private static Outcome run(ResultProducer check, ScanContext scan) {
        return (Outcome) check.produce(scan, null);
    }

    @Test
    public void aSideloadedAppWithoutIconThatRunsInTheBackgroundFails() {
        PackageInfo adware = InstalledAppsFixture.app("com.example.adware", "Adware", 0, 34, 10140);
        InstalledAppsFixture.grant(adware, new String[]{"android.permission.FOREGROUND_SERVICE", "android.permission.SYSTEM_ALERT_WINDOW"},
                new boolean[]{true, false});
        fixture.install(adware, null);
        AppInfoSource apps = fixture.apps();
        SettingsAuditCheck check = new SettingsAuditCheck(new PackageQuery(fixture.context), apps, new ObjectHolder(fixture.context));

        Outcome outcome = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals("1 hidden app set up to run in the background: Adware", outcome.summary);
        assertEquals(Severity.WARNING, outcome.escalation);
        Evidence row = (Evidence) outcome.evidence.get(1);
        assertEquals("com.example.adware", row.packageName);

        assertEquals(CheckStatus.PASS, run(check, InstalledAppsFixture.scan("com.example.adware")).status);
    }

    @Test
    public void aSideloadedAppWithAccessibilitySmsAndOverlayIsCritical() {
        PackageInfo banker = InstalledAppsFixture.app("com.example.banker", "Banker", 0, 34, 10141);
        InstalledAppsFixture.grant(banker, new String[]{"android.permission.RECEIVE_SMS", "android.permission.SYSTEM_ALERT_WINDOW"},
                new boolean[]{true, true});
        fixture.install(banker, null);
        fixture.launcher("com.example.banker", "com.example.banker.Main");
        ServiceInfo service = new ServiceInfo();
        service.packageName = "com.example.banker";
        service.name = "com.example.banker.Reader";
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
        assertEquals(Severity.CRITICAL, outcome.escalation);
    }
}
