package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Evidence rows for the root evidence BootloaderLockCheck collects. */
public final class EvidenceItems {
    private EvidenceItems() {
    }

    /** Packages of apps that manage or grant root. */
    public static final Set ROOT_APP_PACKAGES = SetFactory.setOf("com.topjohnwu.magisk", "me.weishu.kernelsu", "me.bmax.apatch",
            "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.noshufou.android.su");

    /** The row for a read (see ResultRows). */
    public static CheckItem errorItem(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }

    /** The installed apps that manage or grant root; none when the app list could not be read. */
    public static List detectedApps(CheckResult apps) {
        ArrayList detected = new ArrayList();
        if (apps instanceof CheckSuccess) {
            for (Object app : (Iterable) ((CheckSuccess) apps).value) {
                if (ROOT_APP_PACKAGES.contains(((AppInfo) app).packageName)) {
                    detected.add(app);
                }
            }
        }
        return detected;
    }

    /** The row naming one root app: its label, and its package name. */
    public static CheckItem appItem(AppInfo app, LabelResolver labels, EvidenceSource source) {
        return new CheckItem("Root app", labels.label(app.packageName), source, app.packageName, false, app.packageName, null);
    }
}
