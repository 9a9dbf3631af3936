package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * An installed app as the app inventory (AppInfoSource) reads it from PackageManager. The checks
 * read it under two names, AppInfo and InstalledApp, and some fields under two names each: system
 * (isSystem, preinstalled, isBuiltIn: on the system image), enabled (isEnabled), installer
 * (codePath: the package recorded as its installer).
 */
public class AppInfo {
    public final String packageName;
    public final boolean system;
    public final boolean isSystem;
    public final boolean preinstalled;
    public final boolean isBuiltIn;
    public final boolean debuggable;
    /** The app's label; null for system apps, whose label is looked up only on demand. */
    public final String label;
    public final int targetSdk;
    public final boolean enabled;
    public final boolean isEnabled;
    public final Integer uid;
    /** Whether the app declares that it may use cleartext network traffic. */
    public final boolean cleartextAllowed;
    /** The package recorded as this app's installer, or null. */
    public final String installer;
    public final String codePath;
    /** SHA-256 digests (lower-case hex) of the signing certificates, read only for tracked packages. */
    public final Set signingHashes;
    /**
     * What the app's footprint declares (the requested permissions PackageQuery records, a boot
     * receiver with RECEIVE_BOOT_COMPLETED, an accessibility service): empty and false for an app
     * read without its footprint.
     */
    public final Set permissions;
    public final boolean startsAtBoot;
    public final boolean hasAccessibilityService;

    /** The installed app together with what its footprint declares (AppSelection). */
    public AppInfo(AppInfo installed, Set permissions, boolean startsAtBoot, boolean hasAccessibilityService) {
        this.packageName = installed.packageName;
        this.system = installed.system;
        this.isSystem = installed.system;
        this.preinstalled = installed.system;
        this.isBuiltIn = installed.system;
        this.debuggable = installed.debuggable;
        this.label = installed.label;
        this.targetSdk = installed.targetSdk;
        this.enabled = installed.enabled;
        this.isEnabled = installed.enabled;
        this.uid = installed.uid;
        this.cleartextAllowed = installed.cleartextAllowed;
        this.installer = installed.installer;
        this.codePath = installed.installer;
        this.signingHashes = installed.signingHashes;
        this.permissions = permissions;
        this.startsAtBoot = startsAtBoot;
        this.hasAccessibilityService = hasAccessibilityService;
    }

    public AppInfo(String packageName, boolean system, boolean debuggable, String label, int targetSdk, boolean enabled, Integer uid,
            boolean cleartextAllowed, String installer, Set signingHashes) {
        this.packageName = packageName;
        this.system = system;
        this.isSystem = system;
        this.preinstalled = system;
        this.isBuiltIn = system;
        this.debuggable = debuggable;
        this.label = label;
        this.targetSdk = targetSdk;
        this.enabled = enabled;
        this.isEnabled = enabled;
        this.uid = uid;
        this.cleartextAllowed = cleartextAllowed;
        this.installer = installer;
        this.codePath = installer;
        this.signingHashes = signingHashes;
        this.permissions = java.util.Collections.emptySet();
        this.startsAtBoot = false;
        this.hasAccessibilityService = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo that = (AppInfo) other;
        return packageName.equals(that.packageName) && system == that.system && debuggable == that.debuggable
                && Objects.equals(label, that.label) && targetSdk == that.targetSdk && enabled == that.enabled
                && Objects.equals(uid, that.uid) && cleartextAllowed == that.cleartextAllowed
                && Objects.equals(installer, that.installer) && Objects.equals(signingHashes, that.signingHashes)
                && permissions.equals(that.permissions) && startsAtBoot == that.startsAtBoot
                && hasAccessibilityService == that.hasAccessibilityService;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(packageName, system, debuggable, label, targetSdk, enabled, uid, cleartextAllowed, installer, signingHashes,
                permissions, startsAtBoot, hasAccessibilityService);
    }

    @Override
    public final String toString() {
        return "InstalledApp(packageName=" + packageName + ", system=" + system + ", debuggable=" + debuggable + ", label=" + label
                + ", targetSdk=" + targetSdk + ", enabled=" + enabled + ", uid=" + uid + ", cleartextAllowed=" + cleartextAllowed
                + ", installer=" + installer + ", signingHashes=" + signingHashes + ")";
    }
}
