package unnamed;

import java.util.Set;

/** An installed app under the name most checks give it; see AppInfo. */
public final class InstalledApp extends AppInfo {
    /** The app itself, under the name BootloaderLockCheck reads it by. */
    public final AppInfo info = this;

    public InstalledApp(String packageName, boolean system, boolean debuggable, String label, int targetSdk, boolean enabled, Integer uid,
            boolean cleartextAllowed, String installer, Set signingHashes) {
        super(packageName, system, debuggable, label, targetSdk, enabled, uid, cleartextAllowed, installer, signingHashes);
    }

    /** The inventory's form without the installer (ActionTask). */
    public InstalledApp(String packageName, boolean system, boolean debuggable, String label, int targetSdk, boolean enabled, Integer uid,
            boolean cleartextAllowed, Set signingHashes) {
        this(packageName, system, debuggable, label, targetSdk, enabled, uid, cleartextAllowed, null, signingHashes);
    }

    /** The installer-lookup form (ProbeTask). */
    public InstalledApp(String packageName, boolean system, boolean debuggable, String installer, int targetSdk, boolean enabled, int uid) {
        this(packageName, system, debuggable, null, targetSdk, enabled, uid, false, installer, null);
    }
}
