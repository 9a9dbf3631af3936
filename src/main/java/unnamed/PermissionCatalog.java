/*
 * Holds one fixed set of permission names covering messages, calls, contacts, location, camera,
 * microphone, overlays, installs and admin-level services, exposed as a single static set.
 */
package unnamed;

import java.util.Set;

/** Permissions that reach personal data or control of the phone, kept in an app's footprint. */
public final class PermissionCatalog {
    /**
     * Built once through SetFactory.of from these strings. A permission counts only by exact
     * string match, so a name outside this list, such as READ_CALENDAR, is not treated as
     * sensitive.
     */
    public static final Set sensitive = SetFactory.of(new String[]{
            "android.permission.READ_SMS", "android.permission.RECEIVE_SMS", "android.permission.SEND_SMS",
            "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS", "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.BIND_DEVICE_ADMIN",
            "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", "android.permission.BIND_ACCESSIBILITY_SERVICE",
            "android.permission.PACKAGE_USAGE_STATS", "android.permission.QUERY_ALL_PACKAGES",
            // What SettingsAuditCheck's hidden-background-apps check reads besides the above.
            "android.permission.FOREGROUND_SERVICE", "android.permission.USE_FULL_SCREEN_INTENT",
            "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"});

    /**
     * The private constructor means no instance is ever made; only the static set is used.
     */
    private PermissionCatalog() {
    }
}
