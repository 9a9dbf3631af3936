/*
 * Runs a security check on the Android package verifier by reading three global settings, building
 * a display item for each, and reducing them to one outcome. The constructor fixes the check's
 * metadata and remediation text. produce parses the enable and user-consent values into toggle
 * states and decides in a fixed order. Any explicit OFF fails the check, an ON in either of the
 * first two settings passes it, and otherwise the kind of read result for the enable setting picks
 * UNKNOWN or UNSUPPORTED.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class AppScanningCheck implements ResultProducer {
    /**
     * Only the user-consent value is parsed against these two sets; the enable and ADB values go
     * through parseToggleOrDefault instead.
     */
    public static final Set DISABLED_VALUES = SetFactory2.of("-1");
    public static final Set ENABLED_VALUES = SetFactory2.of("1");
    public final CheckSpec definition;
    public final GlobalSettings settings;

    public AppScanningCheck(GlobalSettings globalSettings) {
        this.settings = globalSettings;
        Object checkId = CheckSpec.ID_PATTERN;
        List listOf = ListFactory.listOf("android.settings.SECURITY_SETTINGS");
        // The one listed action string is the standard Android intent for the system security
        // settings screen.
        Remediation remediation = new Remediation("Turn scanning back on in Play Protect (Play Store › your profile › Play Protect › Settings › Scan apps with Play Protect), or under Settings › Security. The verifier only scans; it still lets you install an app it warns about. For ADB installs, turn on Verify apps over USB in Developer options.", listOf, null, null, null, 28);
        CheckCategory category = CheckCategory.APPS;
        CheckSpec checkSpec = new CheckSpec("APPS-4015", category, "App scanning (Play Protect)", Severity.WARNING, "Before an app is installed, Android asks the package verifier (Play Protect on phones with Google services, an OEM scanner on others) to check it against known malware. With the verifier off, apps from any source install unchecked, so a sideloaded or repackaged app carrying malware is not flagged. Android also has a separate switch for verifying apps installed through ADB. Device policy can require ADB verification even when that switch is off.", remediation, 0, null, 0L, "the install-time app verifier, Play Protect scanning, or the separate ADB verification switch is off", 448);
        this.definition = checkSpec;
    }

    @Override
    public final Object produce(ScanContext scanContext, su continuation) {
        // Items for all three settings are built before any decision, so every outcome, including
        // each FAIL, carries the full three-item list.
        CheckItem[] checkItemArr = new CheckItem[3];
        GlobalSettings settings = this.settings;
        InstalledAppsResult verifierEnable = settings.read("package_verifier_enable");
        InstalledAppsResult userConsent = settings.read("package_verifier_user_consent");
        InstalledAppsResult adbInstalls = settings.read("verifier_verify_adb_installs");
        checkItemArr[0] = Formatting.buildCheck(verifierEnable, "package_verifier_enable");
        checkItemArr[1] = Formatting.buildCheck(userConsent, "package_verifier_user_consent");
        // The ADB item gets a readable label, while the other two items keep their raw setting
        // keys as labels.
        checkItemArr[2] = Formatting.buildCheck(adbInstalls, "Verify apps installed through ADB");
        List listOf = ListFactory.listOfAll(checkItemArr);
        // z is reused further down: it sends a value that was read but parsed to neither ON nor
        // OFF to UNKNOWN rather than UNSUPPORTED.
        boolean z = verifierEnable instanceof AppList;
        AppList appList;
        if (z) {
            appList = (AppList) verifierEnable;
        } else {
            appList = null;
        }
        ToggleState toggleState;
        if (appList != null) {
            toggleState = Formatting.parseToggleOrDefault(6, (String) appList.value, null);
        } else {
            toggleState = null;
        }
        AppList appList2;
        if (userConsent instanceof AppList) {
            appList2 = (AppList) userConsent;
        } else {
            appList2 = null;
        }
        ToggleState toggleState2;
        if (appList2 != null) {
            toggleState2 = Formatting.parseToggleState((String) appList2.value, ENABLED_VALUES, DISABLED_VALUES);
        } else {
            toggleState2 = null;
        }
        // OFF checks run in priority order: enable, then user consent, then the ADB switch. A null
        // state, meaning the setting was not read as a value, never equals OFF and so never fails
        // the check here.
        CheckStatus fail = CheckStatus.FAIL;
        ToggleState off = ToggleState.OFF;
        if (toggleState == off) {
            return new Outcome(fail, "App scanning is off: apps install without a malware check", listOf, null);
        }
        if (toggleState2 == off) {
            return new Outcome(fail, "Play Protect's app scanning is turned off: apps install without a malware check", listOf, null);
        }
        AppList appList3;
        if (adbInstalls instanceof AppList) {
            appList3 = (AppList) adbInstalls;
        } else {
            appList3 = null;
        }
        // The ADB switch is consulted only after neither main setting is OFF; it can fail the
        // check on its own but can never make it pass.
        if ((appList3 != null ? Formatting.parseToggleOrDefault(6, (String) appList3.value, null) : null) == off) {
            return new Outcome(fail, "The switch to verify apps installed through ADB is off", listOf, null);
        }
        ToggleState on = ToggleState.ON;
        // Passing needs at least one of the two main settings to be ON. For example, an unreadable
        // enable value with consent "1" passes, while neither being ON falls through to the
        // diagnosis below.
        if (toggleState != on && toggleState2 != on) {
            CheckStatus unknown = CheckStatus.UNKNOWN;
            if (z) {
                String value = (String) ((AppList) verifierEnable).value;
                return new Outcome(unknown, "Could not tell whether app scanning is on", listOf, null);
            }
            // A setting the device does not provide gives UNSUPPORTED, with the read result's own
            // reason placed inside the summary.
            if (verifierEnable instanceof Unavailable) {
                String format = Strings.format("The app verifier setting is not available on this device (", ((Unavailable) verifierEnable).reason, ")");
                return new Outcome(CheckStatus.UNSUPPORTED, format, listOf, null);
            }
            if (verifierEnable instanceof Failed) {
                String format = Strings.format("The app verifier setting could not be read (", ((Failed) verifierEnable).reason, ")");
                return new Outcome(unknown, format, listOf, null);
            }
            // Reached only when the enable read result is none of AppList, Unavailable or Failed.
            Unreachable.fail();
            return null;
        }
        return new Outcome(CheckStatus.PASS, "App scanning is on", listOf, null);
    }

    @Override
    public final CheckSpec getScope() {
        return this.definition;
    }
}
