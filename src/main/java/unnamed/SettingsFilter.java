package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Which settings screens a remediation may open on this device: the API level from which each
 * action exists, and the system feature a screen needs (DroynisActivity drops an action whose
 * feature the device lacks). An action not listed, or a component name, is taken as available.
 */
public final class SettingsFilter {
    private SettingsFilter() {
    }

    /** Action -> the first API level that has it. */
    private static final Map<String, Integer> minSdk = new HashMap<>();

    /** Action -> the system feature its screen needs. */
    public static final Map<String, String> requiredFeatures = new HashMap<>();

    static {
        minSdk.put("android.settings.APPLICATION_DETAILS_SETTINGS", 9);
        minSdk.put("android.settings.MANAGE_APPLICATIONS_SETTINGS", 9);
        minSdk.put("android.settings.DEVICE_INFO_SETTINGS", 8);
        minSdk.put("android.settings.NFC_SETTINGS", 16);
        minSdk.put("android.settings.ACTION_PRINT_SETTINGS", 19);
        minSdk.put("android.settings.USAGE_ACCESS_SETTINGS", 21);
        minSdk.put("android.settings.VOICE_INPUT_SETTINGS", 21);
        minSdk.put("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", 22);
        minSdk.put("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", 23);
        minSdk.put("android.telecom.action.SHOW_CALL_SETTINGS", 23);
        minSdk.put("android.settings.VPN_SETTINGS", 24);
        minSdk.put("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", 24);
        minSdk.put("android.settings.APP_NOTIFICATION_SETTINGS", 26);
        minSdk.put("android.settings.MANAGE_UNKNOWN_APP_SOURCES", 26);
        minSdk.put("android.settings.LOCATION_SCANNING_SETTINGS", 28);
        minSdk.put("android.settings.FACE_SETTINGS", 29);
        minSdk.put("android.settings.WIFI_SAVED_NETWORK_SETTINGS", 29);
        minSdk.put("android.settings.NOTIFICATION_HISTORY", 30);
        minSdk.put("android.settings.LOCK_SCREEN_SETTINGS", 33);
        minSdk.put("android.settings.PRIVACY_CONTROLS", 34);
        minSdk.put("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", 34);

        requiredFeatures.put("android.settings.WIFI_SETTINGS", "android.hardware.wifi");
        requiredFeatures.put("android.settings.WIFI_SAVED_NETWORK_SETTINGS", "android.hardware.wifi");
        requiredFeatures.put("com.android.settings.WIFI_TETHER_SETTINGS", "android.hardware.wifi");
        requiredFeatures.put("android.settings.BLUETOOTH_SETTINGS", "android.hardware.bluetooth");
        requiredFeatures.put("android.settings.NFC_SETTINGS", "android.hardware.nfc");
        requiredFeatures.put("android.settings.FACE_SETTINGS", "android.hardware.biometrics.face");
        requiredFeatures.put("android.settings.DATA_ROAMING_SETTINGS", "android.hardware.telephony");
        requiredFeatures.put("android.telecom.action.SHOW_CALL_SETTINGS", "android.hardware.telephony");
        requiredFeatures.put("android.settings.ACTION_PRINT_SETTINGS", "android.software.print");
        requiredFeatures.put("android.settings.LOCATION_SOURCE_SETTINGS", "android.hardware.location");
        requiredFeatures.put("android.settings.LOCATION_SCANNING_SETTINGS", "android.hardware.location");
    }

    /** Whether [action] exists at API level [sdk]. */
    public static boolean isAvailable(String action, int sdk) {
        Integer since = minSdk.get(action);
        return since == null || sdk >= since;
    }
}
