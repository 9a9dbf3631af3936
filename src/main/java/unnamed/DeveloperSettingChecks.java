/*
 * Chooses by mode between two global-settings switches and turns each one into a CheckSpec (spec)
 * or a CheckOutcome (produce). The two methods share only the mode byte: 11 means Developer
 * options and any other value means USB debugging. produce reads one key and wraps that read as
 * the single evidence row. It then maps a parsed value to FAIL, PASS or UNKNOWN, while an
 * unreadable key gives UNSUPPORTED or UNKNOWN with the reason.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The two device-setting checks that only the other copy of the settings checks (SettingsCheck)
 * holds, in SettingCheck's model: mode 11 ACCS-2010 developer options, mode 12 ACCS-2011 USB
 * debugging. SettingCheck takes its finding and its outcome for those modes from here.
 */
public final class DeveloperSettingChecks {
    private DeveloperSettingChecks() {
    }

    /** The finding for mode 11 (developer options) or 12 (USB debugging). */
    public static CheckSpec spec(byte mode) {
        // Only 11 selects Developer options; 12 and every other byte fall through to the USB
        // debugging spec.
        if (mode == 11) {
            return new CheckSpec("ACCS-2010", CheckCategory.ACCESS_CONTROL, "Developer options", Severity.NOTICE,
                    "Developer options unlock debugging features such as USB and wireless debugging, mock locations and OEM unlocking. They are not meant for everyday use, and keeping them hidden lowers the chance of a risky switch being left on.",
                    new Remediation("Turn Developer options off with the switch at the top of the Developer options screen. Permissions granted to Droynis with adb stay granted.", ListFactory.singleton("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), null, null, null, 28),
                    0, null, 0L, "developer options are on", 448);
        }
        // USB debugging is a WARNING while Developer options is a NOTICE, and both point the user
        // at the same settings screen.
        return new CheckSpec("ACCS-2011", CheckCategory.ACCESS_CONTROL, "USB debugging", Severity.WARNING,
                "With USB debugging on, any computer you have authorized can install apps, grant them permissions, read shared storage and capture the screen through adb. It widens what someone with physical access, or with control of a computer you once trusted, can do.",
                new Remediation("Turn off USB debugging in Developer options and tap \"Revoke USB debugging authorizations\". Permissions granted to Droynis with adb stay granted afterwards.", ListFactory.singleton("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), null, null, null, 28),
                0, null, 0L, "adb over USB is on", 448);
    }

    /**
     * Reads the mode's switch and judges it. An "off" that Android 17 and later may report to apps
     * whatever the real state (Formatting.isDisabledSetting) gives UNKNOWN. An unset
     * development_settings_enabled passes (never enabled), an unset adb_enabled is UNKNOWN.
     */
    public static CheckOutcome produce(byte mode, GlobalSettings settings, ScanContext context) {
        // As in spec, 11 means Developer options and any other mode means USB debugging, so the
        // key and wording always match spec's finding.
        boolean developer = mode == 11;
        String key = developer ? "development_settings_enabled" : "adb_enabled";
        String subject = developer ? "Developer options" : "USB debugging";
        InstalledAppsResult reading = settings.global(key);
        // Built before any branch so that every outcome, including the unreadable ones, carries
        // the same evidence row.
        List evidence = ListFactory.singleton(Formatting.buildCheck(reading, key));
        // Only an AppList holds a value, and that value is taken to be a String.
        if (reading instanceof AppList) {
            String value = (String) ((AppList) reading).value;
            switch (Formatting.parseToggleOrDefault(6, value, null)) {
                case ON:
                    return new CheckOutcome(CheckStatus.FAIL, subject + (developer ? " are enabled" : " is enabled"), evidence, null);
                case OFF:
                    // When isDisabledSetting holds, an off can't be told apart from a masked
                    // value, so PASS is withheld.
                    if (Formatting.isDisabledSetting(reading, context)) {
                        // Each evidence row is copied with the Android 17 note added, and the
                        // shared evidence list is left as it was.
                        List annotated = new ArrayList(evidence.size());
                        for (Object item : evidence) {
                            annotated.add(CheckItem.copy((Evidence) item, null,
                                    "Android 17+ may show apps \"0\" here whatever the real state", null, null, 119));
                        }
                        return new CheckOutcome(CheckStatus.UNKNOWN,
                                "Can't be verified: Android 17 and later report this as off to apps. The Shizuku tier reads the real state",
                                annotated, null);
                    }
                    return new CheckOutcome(CheckStatus.PASS, subject + (developer ? " are disabled" : " is disabled"), evidence, null);
                case UNSET:
                    // Unset means different things for the two keys: for
                    // development_settings_enabled the switch was never turned on, so the check
                    // passes, while for adb_enabled nothing is known.
                    return developer
                            ? new CheckOutcome(CheckStatus.PASS, "Developer options have never been enabled", evidence, null)
                            : new CheckOutcome(CheckStatus.UNKNOWN, key + " is not set", evidence, null);
                default:
                    // Any other parse result quotes both the raw value and the key in the summary.
                    return new CheckOutcome(CheckStatus.UNKNOWN, "Unexpected value \"" + value + "\" for " + key, evidence, null);
            }
        }
        String state = developer ? "Developer options state" : "USB debugging state";
        if (reading instanceof Unavailable) {
            return new CheckOutcome(CheckStatus.UNSUPPORTED, state + " is not available on this device (" + ((Unavailable) reading).reason + ")", evidence, null);
        }
        // Any reading that is neither an AppList nor Unavailable is cast to Failed, and its reason
        // appears in the summary in parentheses.
        return new CheckOutcome(CheckStatus.UNKNOWN, state + " could not be read (" + ((Failed) reading).reason + ")", evidence, null);
    }
}
