package unnamed;

/** A privileged access the app can use, with the source that grants it. */
public enum PrivilegeMethod {

    /** Granted over ADB as a permission. */
    PACKAGE_USAGE_STATS(c32.ADB, "android.permission.PACKAGE_USAGE_STATS"),

    /**
     * Granted over ADB as a permission, like the entry above.
     */
    DUMP(c32.ADB, "android.permission.DUMP"),

    /**
     * Also granted over ADB. Only the ADB entries carry a non-null permission.
     */
    READ_LOGS(c32.ADB, "android.permission.READ_LOGS"),

    /** Reached through Shizuku. */
    SHIZUKU(c32.SHIZUKU, null),

    /** Reached through root. */
    ROOT(c32.ROOT, null);

    /** The privilege source providing this method. */
    public final c32 source;
    /** The manifest permission it needs, or null if none does. */
    public final String permission;

    PrivilegeMethod(c32 source, String permission) {
        this.source = source;
        this.permission = permission;
    }
}
