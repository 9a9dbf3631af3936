package unnamed;

/** Permissions that let an app act with system rights; name is the permission. */
public enum PackageEntry {
    WRITE_SECURE_SETTINGS("android.permission.WRITE_SECURE_SETTINGS"),
    READ_LOGS("android.permission.READ_LOGS"),
    DUMP("android.permission.DUMP"),
    INTERACT_ACROSS_USERS("android.permission.INTERACT_ACROSS_USERS"),
    INTERACT_ACROSS_USERS_FULL("android.permission.INTERACT_ACROSS_USERS_FULL");

    public static final EnumEntryList entries = new EnumEntryList(values());

    public final String name;

    PackageEntry(String name) {
        this.name = name;
    }
}
