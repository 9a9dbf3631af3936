/*
 * Builds a fixed set of packages in Robolectric's shadow package manager, and offers helpers for
 * tests to add their own apps and to build scan inputs. app, grant and signWith fill in
 * PackageInfo fields; install registers the package and its installer; launcher gives it a
 * MAIN/LAUNCHER activity that a test can later disable. Everything goes into the application's
 * shared package manager, so a test sees the packages even without keeping the fixture.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.Collections;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Apps installed into Robolectric's package manager for the app-inventory check tests: a
 * debuggable development build signed with Android's debug key (adb-installed), a sideloaded app
 * named "Settings" whose only launcher alias is turned off, and an app from Google Play that holds
 * risky permissions; plus the system Settings app.
 */
final class InstalledAppsFixture {
    /**
     * Package names of the three user apps, used by tests to look up findings and to mark apps as
     * trusted.
     */
    static final String DEV_BUILD = "com.example.devbuild";
    static final String HIDER = "com.example.hider";
    static final String TRACKER = "com.example.tracker";
    /** A certificate with the subject CN=Android Debug, O=Android, C=US. */
    static final byte[] DEBUG_CERT = Base64.getDecoder().decode("MIIBwzCCAWmgAwIBAgIUUSiFW6Epx+W6XKSSSK5v+bp1BT8wCgYIKoZIzj0EAwIwNzELMAkGA1UEBhMCVVMxEDAOBgNVBAoMB0FuZHJvaWQxFjAUBgNVBAMMDUFuZHJvaWQgRGVidWcwHhcNMjYxMjE2MTkyNTQxWhcNMzYxMjEzMTkyNTQxWjA3MQswCQYDVQQGEwJVUzEQMA4GA1UECgwHQW5kcm9pZDEWMBQGA1UEAwwNQW5kcm9pZCBEZWJ1ZzBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABAykRpylHXOHFSTHGnzKXsxWOC5UbhpDGetCpdV8Qk7TDuB5x04N7rVlwLWTTtkZdfKNTQhyvi08M1DIoXIFTGujUzBRMB0GA1UdDgQWBBQ7p+qsET34S5zdnso9oI9caZd2BjAfBgNVHSMEGDAWgBQ7p+qsET34S5zdnso9oI9caZd2BjAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIHSB4lv+AoWt+QWJLz7byCAsoy/QeQoyVb77zTAeHLi4AiEAjRasTAsZ/ZwZjylyC8FBUEXuuBrvnBTzQUV29Ht7bJE=");

    /**
     * Robolectric's application context; the package manager and its shadow below come from it.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final PackageManager packageManager = context.getPackageManager();
    final ShadowPackageManager shadow = shadowOf(packageManager);

    InstalledAppsFixture() {
        // The system Settings app is installed straight through the shadow, so it has no installer
        // recorded.
        PackageInfo settings = app("com.android.settings", "Settings", ApplicationInfo.FLAG_SYSTEM, 35, 1000);
        shadow.installPackage(settings);

        PackageInfo dev = app(DEV_BUILD, "Dev Build", ApplicationInfo.FLAG_DEBUGGABLE | ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC, 26, 10101);
        // Only INTERNET is requested, and it is granted.
        grant(dev, new String[]{"android.permission.INTERNET"}, new boolean[]{true});
        signWith(dev, DEBUG_CERT);
        // A null installer leaves the install source unset, which is how an adb install looks
        // here.
        install(dev, null);
        launcher(DEV_BUILD, "com.example.devbuild.Main");

        // Installed through the package installer, i.e. sideloaded, under the same label as the
        // system Settings app.
        install(app(HIDER, "Settings", 0, 34, 10102), "com.google.android.packageinstaller");
        ComponentName alias = launcher(HIDER, "com.example.hider.LauncherAlias");
        // Disabling the alias removes the app's only launcher entry; DONT_KILL_APP keeps the
        // change from killing the app.
        packageManager.setComponentEnabledSetting(alias, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        PackageInfo tracker = app(TRACKER, "Tracker", 0, 34, 10103);
        // The five flags line up with the five permissions: every permission but AD_ID is granted.
        grant(tracker, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
                "com.termux.permission.RUN_COMMAND", "android.permission.WRITE_SECURE_SETTINGS", "com.google.android.gms.permission.AD_ID"},
                new boolean[]{true, true, true, true, false});
        install(tracker, "com.android.vending");
        launcher(TRACKER, "com.example.tracker.Main");
    }

    /**
     * Builds an enabled app with the given flags, target SDK and uid, and a fixed label that needs
     * no resources.
     */
    static PackageInfo app(String packageName, String label, int flags, int targetSdk, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        application.nonLocalizedLabel = label;
        application.flags = flags;
        application.enabled = true;
        application.targetSdkVersion = targetSdk;
        application.uid = uid;
        info.applicationInfo = application;
        return info;
    }

    /**
     * The two arrays pair by index, so granted needs at least as many entries as permissions; each
     * flag is either REQUESTED_PERMISSION_GRANTED or 0.
     */
    static void grant(PackageInfo info, String[] permissions, boolean[] granted) {
        info.requestedPermissions = permissions;
        info.requestedPermissionsFlags = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            info.requestedPermissionsFlags[i] = granted[i] ? PackageInfo.REQUESTED_PERMISSION_GRANTED : 0;
        }
    }

    /**
     * Sets both the legacy signatures array and a shadow-built SigningInfo to the same
     * certificate, so code reading either field sees one signer.
     */
    static void signWith(PackageInfo info, byte[] certificate) {
        Signature signature = new Signature(certificate);
        info.signatures = new Signature[]{signature};
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[]{signature});
        info.signingInfo = signingInfo;
    }

    /**
     * A null installer skips the install source; otherwise the same package is recorded in both
     * installer slots of setInstallSourceInfo.
     */
    void install(PackageInfo info, String installer) {
        shadow.installPackage(info);
        if (installer != null) {
            shadow.setInstallSourceInfo(info.packageName, installer, installer);
        }
    }

    /**
     * Registers the activity if it is absent and gives it a MAIN action with the LAUNCHER
     * category; the component is returned so that a test can disable it.
     */
    ComponentName launcher(String packageName, String className) {
        ComponentName component = new ComponentName(packageName, className);
        shadow.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadow.addIntentFilterForActivity(component, filter);
        return component;
    }

    AppInfoSource apps() {
        // The known-apps table's package names are passed along with the context.
        return new AppInfoSource(context, KnownApps.table.keySet());
    }

    PackageQuery2 permissions() {
        return new PackageQuery2(context);
    }

    /**
     * Each argument becomes a trusted package; Set.of rejects duplicates and nulls, so repeating a
     * package throws.
     */
    static ScanContext scan(String... trusted) {
        return new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000,
                Set.of(trusted));
    }
}
