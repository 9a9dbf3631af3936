package unnamed;

/** A privileged access the app can use, with the source that grants it. */
public enum PrivilegeMethod {

    /** Granted over ADB as a permission. */
    PACKAGE_USAGE_STATS(PrivilegeLevel.ADB, "android.permission.PACKAGE_USAGE_STATS"),

    /**
     * Granted over ADB as a permission, like the entry above.
     */
    DUMP(PrivilegeLevel.ADB, "android.permission.DUMP"),

    /**
     * Also granted over ADB. Only the ADB entries carry a non-null permission.
     */
    READ_LOGS(PrivilegeLevel.ADB, "android.permission.READ_LOGS"),

    /** Reached through Shizuku. */
    SHIZUKU(PrivilegeLevel.SHIZUKU, null),

    /** Reached through root. */
    ROOT(PrivilegeLevel.ROOT, null);

    /** The privilege source providing this method. */
    public final PrivilegeLevel source;
    /** The manifest permission it needs, or null if none does. */
    public final String permission;

    PrivilegeMethod(PrivilegeLevel source, String permission) {
        this.source = source;
        this.permission = permission;
    }
}
