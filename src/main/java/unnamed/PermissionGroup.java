package unnamed;

/**
 * The runtime-permission groups the permission-usage scan (PackageListLoader kind 7) reports, each
 * by the permission that stands for it. The order is the order of the scan's usages and of
 * PermissionSwitchMaps' cases.
 */
public enum PermissionGroup {
    LOCATION("android.permission.ACCESS_FINE_LOCATION"),
    BACKGROUND_LOCATION("android.permission.ACCESS_BACKGROUND_LOCATION"),
    CAMERA("android.permission.CAMERA"),
    MICROPHONE("android.permission.RECORD_AUDIO"),
    CONTACTS("android.permission.READ_CONTACTS"),
    CALENDAR("android.permission.READ_CALENDAR"),
    SMS("android.permission.READ_SMS"),
    CALL_LOG("android.permission.READ_CALL_LOG"),
    PHONE("android.permission.CALL_PHONE"),
    NEARBY_DEVICES("android.permission.BLUETOOTH_SCAN"),
    PHYSICAL_ACTIVITY("android.permission.ACTIVITY_RECOGNITION"),
    BODY_SENSORS("android.permission.BODY_SENSORS"),
    FILES_AND_MEDIA("android.permission.READ_EXTERNAL_STORAGE");

    public static final EnumEntryList entries = new EnumEntryList(values());

    /** The permission an app requests to be counted in this group. */
    public final String permission;

    PermissionGroup(String permission) {
        this.permission = permission;
    }
}
