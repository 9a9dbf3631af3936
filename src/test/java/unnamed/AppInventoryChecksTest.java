/*
 * Runs the installed-app checks on InstalledAppsFixture's apps, adding apps with chosen flags,
 * signing certificates, enabled state and installers where a case needs them. InstalledAppsCheck
 * is built with a kind byte that picks which judgement it makes. Passing package names to
 * InstalledAppsFixture.scan marks those apps as trusted, and each test uses this to show a failure
 * turning into a pass. Evidence rows are read by index: in most tests row 0 holds a count or
 * presence and row 1 holds the first flagged app.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The checks that judge installed apps by their flags, signing keys, names and installers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppInventoryChecksTest {
    private final InstalledAppsFixture fixture = new InstalledAppsFixture();

    /**
     * Produces the check's outcome directly, with null as the second argument.
     */
    private static Outcome run(ResultProducer check, ScanContext scan) {
        return (Outcome) check.produce(scan, null);
    }

    private static Evidence row(Outcome outcome, int index) {
        return (Evidence) outcome.evidence.get(index);
    }

    @Test
    public void debuggableAndOldAppsFailUntilTrusted() {
        // Kind 1 flags debuggable apps. Row 0 reads 4, and Dev Build's row is marked COUNTED
        // because nothing is trusted.
        Outcome debuggable = run(new InstalledAppsCheck(fixture.apps(), (byte) 1), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, debuggable.status);
        assertEquals("1 debuggable app: Dev Build", debuggable.summary);
        assertEquals("4", row(debuggable, 0).value);
        assertEquals("Dev Build (com.example.devbuild)", row(debuggable, 1).value);
        assertEquals(TrustState.COUNTED, row(debuggable, 1).marker);

        // Trusting Dev Build keeps its row but marks it TRUSTED with a not-counted note, so no app
        // remains to fail.
        Outcome trusted = run(new InstalledAppsCheck(fixture.apps(), (byte) 1), InstalledAppsFixture.scan(InstalledAppsFixture.DEV_BUILD));
        assertEquals(CheckStatus.PASS, trusted.status);
        assertEquals("Only apps you trust are debuggable: Dev Build", trusted.summary);
        assertEquals("trusted by you, not counted", row(trusted, 1).note);
        assertEquals(TrustState.TRUSTED, row(trusted, 1).marker);

        // Kind 2 flags old targets: Dev Build targets API 26, inside the Android 8.1 or older
        // range, and its row label carries that API level.
        Outcome old = run(new InstalledAppsCheck(fixture.apps(), (byte) 2), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, old.status);
        assertEquals("1 app built for Android 8.1 or older: Dev Build", old.summary);
        assertEquals("Targets API 26", row(old, 1).label);
    }

    @Test
    public void manualPlayServicesReviewsNeedPlayServicesEnabled() {
        // Kind 0 needs Google Play services; with no such package the check is UNSUPPORTED and row
        // 0 says it was not found.
        Outcome missing = run(new InstalledAppsCheck(fixture.apps(), (byte) 0), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.UNSUPPORTED, missing.status);
        assertEquals("not found in this profile", row(missing, 0).value);

        // Once the package is installed as a system app, kind 4 runs and reports UNKNOWN with a
        // prompt to check settings by hand.
        fixture.install(InstalledAppsFixture.app("com.google.android.gms", "Google Play services", ApplicationInfo.FLAG_SYSTEM, 35, 10020), null);
        Outcome review = run(new InstalledAppsCheck(fixture.apps(), (byte) 4), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.UNKNOWN, review.status);
        assertEquals("Check theft protection switches in Settings", review.summary);
    }

    @Test
    public void storeNameWithAnotherKeyIsCriticalOnceItInstalledApps() {
        PackageInfo fakeStore = InstalledAppsFixture.app("org.fdroid.fdroid", "F-Droid", 0, 34, 10110);
        // An app under F-Droid's package name but signed with the debug certificate fails kind 3,
        // with no escalation while it has installed nothing.
        InstalledAppsFixture.signWith(fakeStore, InstalledAppsFixture.DEBUG_CERT);
        fixture.install(fakeStore, null);
        Outcome alone = run(new InstalledAppsCheck(fixture.apps(), (byte) 3), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, alone.status);
        assertNull(alone.escalation);
        assertEquals("1 app uses an app store's name without its signing key: F-Droid", alone.summary);
        assertEquals("not signed with any of F-Droid's keys", row(alone, 1).note);

        // Once Payload names org.fdroid.fdroid as its installer, the same finding escalates to
        // CRITICAL and the note adds the installed count.
        fixture.install(InstalledAppsFixture.app("com.example.payload", "Payload", 0, 34, 10111), "org.fdroid.fdroid");
        Outcome dropper = run(new InstalledAppsCheck(fixture.apps(), (byte) 3), InstalledAppsFixture.scan());
        assertEquals(Severity.CRITICAL, dropper.escalation);
        assertEquals("not signed with any of F-Droid's keys; installed 1 app", row(dropper, 1).note);
    }

    @Test
    public void debugKeyOnDebuggableAppFailsWithoutWarning() {
        DebugSignedAppsCheck check = new DebugSignedAppsCheck(new PackageQuery(fixture.context), fixture.apps());
        // Row 0 reads 3 here and 4 once a disabled debug-signed app is added below, and that
        // disabled app is then reported in the row's note.
        Outcome outcome = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertNull(outcome.escalation);
        assertEquals("1 app signed with a debug or test key: Dev Build", outcome.summary);
        assertEquals("3", row(outcome, 0).value);
        assertEquals("Signed with", row(outcome, 1).label);
        // Dev Build is both debug-signed and sideloaded, yet escalation stays null.
        assertEquals("Android's debug key; installed from outside an app store", row(outcome, 1).note);

        Outcome trusted = run(check, InstalledAppsFixture.scan(InstalledAppsFixture.DEV_BUILD));
        assertEquals(CheckStatus.PASS, trusted.status);
        assertEquals("Only apps you trust are signed with a debug or test key: Dev Build", trusted.summary);
    }

    @Test
    public void disabledDebugSignedAppIsInspected() {
        PackageInfo oldTool = InstalledAppsFixture.app("com.example.oldtool", "Old Tool", 0, 34, 10112);
        oldTool.applicationInfo.enabled = false;
        InstalledAppsFixture.signWith(oldTool, InstalledAppsFixture.DEBUG_CERT);
        fixture.install(oldTool, null);
        Outcome outcome = run(new DebugSignedAppsCheck(new PackageQuery(fixture.context), fixture.apps()), InstalledAppsFixture.scan());
        assertEquals("2 apps signed with a debug or test key: Dev Build and Old Tool", outcome.summary);
        assertEquals("4", row(outcome, 0).value);
        assertEquals("1 disabled app included", row(outcome, 0).note);
    }

    @Test
    public void sideloadedAppNamedLikeACoreAppIsAWarning() {
        // Hider, sideloaded and labelled Settings, shares that name with the preinstalled
        // com.android.settings, which is enough for a WARNING.
        Outcome outcome = run(new BuiltInNameSpoofCheck(fixture.apps()), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, outcome.status);
        assertEquals(Severity.WARNING, outcome.escalation);
        assertEquals("1 app from outside an app store uses the name of an app that came with the phone: Settings (com.example.hider)",
                outcome.summary);
        assertEquals("same name as Settings (com.android.settings); installed from outside an app store", row(outcome, 1).note);
    }

    @Test
    public void appInstalledByAnotherUserAppFailsUntilItsInstallerIsTrusted() {
        AppInfoSource apps = fixture.apps();
        // With the fixture's apps alone, the check passes.
        assertEquals(CheckStatus.PASS, run(new InstalledByAppCheck(apps), InstalledAppsFixture.scan()).status);

        // Payload names Dev Build as its installer, so Payload is the app flagged, with Dev Build
        // in its note.
        fixture.install(InstalledAppsFixture.app("com.example.payload", "Payload", 0, 34, 10111), InstalledAppsFixture.DEV_BUILD);
        Outcome dropped = run(new InstalledByAppCheck(fixture.apps()), InstalledAppsFixture.scan());
        assertEquals(CheckStatus.FAIL, dropped.status);
        assertEquals("1 app installed by another app: Payload", dropped.summary);
        assertEquals("installed by Dev Build (com.example.devbuild)", row(dropped, 1).note);

        // Trusting the installer, not Payload, is what clears the finding; the summary still names
        // Payload.
        Outcome trusted = run(new InstalledByAppCheck(fixture.apps()), InstalledAppsFixture.scan(InstalledAppsFixture.DEV_BUILD));
        assertEquals(CheckStatus.PASS, trusted.status);
        assertEquals("Only apps you trust were installed by another app: Payload", trusted.summary);
    }

    @Test
    public void playServicesSignerDecidesBeforeTheSystemImage() {
        GooglePlayServicesCheck check = new GooglePlayServicesCheck(new PackageQuery(fixture.context));
        // Without the package the check passes, and row 0 says not installed.
        Outcome missing = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.PASS, missing.status);
        assertEquals("not installed", row(missing, 0).value);

        PackageInfo gms = InstalledAppsFixture.app("com.google.android.gms", "Google Play services", ApplicationInfo.FLAG_SYSTEM, 35, 10020);
        InstalledAppsFixture.signWith(gms, InstalledAppsFixture.DEBUG_CERT);
        fixture.install(gms, null);
        // A system-flagged copy signed with the debug certificate is still UNKNOWN, because the
        // signer is judged before the system flag counts.
        Outcome unknownSigner = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.UNKNOWN, unknownSigner.status);
        assertEquals("com.google.android.gms is signed by neither Google nor microG", unknownSigner.summary);

        ActivityInfo microg = new ActivityInfo();
        microg.packageName = gms.packageName;
        microg.name = "org.microg.gms.ui.SettingsActivity";
        microg.applicationInfo = gms.applicationInfo;
        // Reinstalling with a microG settings activity makes the check pass; row 4 counts the
        // activities and gives the first as an example.
        gms.activities = new ActivityInfo[]{microg};
        fixture.install(gms, null);
        Outcome replacement = run(check, InstalledAppsFixture.scan());
        assertEquals(CheckStatus.PASS, replacement.status);
        assertEquals("1 activity, e.g. org.microg.gms.ui.SettingsActivity", row(replacement, 4).value);
    }
}
