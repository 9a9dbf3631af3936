/*
 * Evaluates one of nine device-setting checks, chosen by the integer kind given to the
 * constructor. The constructor fixes the check's definition: its ID, category, title, severity,
 * explanation, and remediation with settings screen actions. evaluate later branches on the same
 * kind and reads one or two global, secure or system settings through the shared SettingsResolver.
 * Each read returns an attestation that is a success, unsupported or error result. Successful
 * values are parsed as toggles or numbers and mapped to PASS, FAIL or UNKNOWN; unsupported maps to
 * UNSUPPORTED and error maps to UNKNOWN. Every result carries evidence built from the raw
 * attestations, so the report shows what was read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * All three fields are final and set once in the constructor, and evaluate keeps nothing between
 * calls, so the same instance can be evaluated again to re-read the current settings.
 */
public final class SettingsCheck implements SecurityCheck {
    /**
     * Built once per instance from kind and handed back unchanged by getDefinition.
     */
    public final CheckDefinition definition;
    /**
     * Chooses both the definition built in the constructor and the branch run by evaluate: 0
     * Bluetooth, 1 developer options, 2 lock screen notifications, 3 password visibility, 4 Wi-Fi
     * and Bluetooth scanning, 5 screen timeout, 6 stay awake, 7 USB debugging, 8 wireless
     * debugging.
     */
    public final int kind;
    /**
     * The only source of setting values; evaluate calls it on every run, and this class stores
     * none of the values it returns.
     */
    public final SettingsResolver settings;

    /**
     * Every branch assigns both settings and definition, so each final field is definitely
     * assigned whichever kind arrives.
     */
    public SettingsCheck(SettingsResolver settings, int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 0 has no case of its own and reaches this default branch, which builds the
            // Bluetooth definition.
            default -> {
                this.settings = settings;
                // The remediation pairs advice text with a list of Android settings action strings
                // naming the screens to open. The numeric arguments are passed unchanged to
                // Remediation and CheckDefinition.
                this.definition = new CheckDefinition(
                        "NETW-3004",
                        CategoryFilter.NETWORK,
                        "Bluetooth",
                        Severity.NOTICE,
                        "A radio that is on can be attacked: Bluetooth flaws such as BlueBorne and BLUFFS let nearby attackers reach a phone without pairing. Leaving it on also makes the device easier to notice and track nearby.",
                        new Remediation(
                                "Turn Bluetooth off when you are not using headphones, a watch or a car.",
                                ListUtils.singletonList("android.settings.BLUETOOTH_SETTINGS"), 4), 0, null, 0L,
                        "Bluetooth is on", 448);
            }
            // Kind 1, developer options. Its evaluate branch treats an unset value as PASS and may
            // downgrade an off reading to UNKNOWN.
            case 1 -> {
                this.settings = settings;
                this.definition = new CheckDefinition(
                        "ACCS-2010",
                        CategoryFilter.ACCESS_CONTROL,
                        "Developer options",
                        Severity.NOTICE,
                        "Developer options unlock debugging features such as USB and wireless debugging, mock locations and OEM unlocking. They are not meant for everyday use, and keeping them hidden lowers the chance of a risky switch being left on.",
                        new Remediation(
                                "Turn Developer options off with the switch at the top of the Developer options screen. Permissions granted to Droynis with adb stay granted.",
                                ListUtils.singletonList("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), 4), 0, null, 0L,
                        "developer options are on", 448);
            }
            // Kind 2 names three settings screens, from the lock screen notification screen to the
            // broader notification and security screens, because it judges two secure settings
            // together.
            case 2 -> {
                this.settings = settings;
                this.definition = new CheckDefinition(
                        "ACCS-2004",
                        CategoryFilter.ACCESS_CONTROL,
                        "Lock screen notifications",
                        Severity.NOTICE,
                        "Notifications on the lock screen can be read without unlocking the phone. Message previews and one-time login codes sent by SMS are then visible to anyone who picks it up.",
                        new Remediation(
                                "In the notification settings, set notifications on the lock screen to hide sensitive content, or not to show at all.",
                                ListUtils.listOf(new String[]{
                                        "android.settings.LOCK_SCREEN_NOTIFICATIONS_SETTINGS", "android.settings.NOTIFICATION_SETTINGS",
                                        "android.settings.SECURITY_SETTINGS"}), 4), 0, null, 0L,
                        "notification content is visible while the phone is locked", 448);
            }
            // Kind 3 reads a system setting, not a global one, and its evaluate branch counts an
            // unset value as a failure.
            case 3 -> {
                this.settings = settings;
                this.definition = new CheckDefinition(
                        "ACCS-2003",
                        CategoryFilter.ACCESS_CONTROL,
                        "Password visibility",
                        Severity.NOTICE,
                        "With \"Show passwords\" on, each character you type into a password field stays visible for a moment. Someone looking over your shoulder, a screen recording or a malicious accessibility service can pick it up.",
                        new Remediation(
                                "Turn off \"Show passwords\" (Settings \u203a Privacy on most phones, Settings \u203a Security on older ones).",
                                ListUtils.listOf(new String[]{"android.settings.PRIVACY_SETTINGS", "android.settings.SECURITY_SETTINGS"}), 4), 0, null, 0L,
                        "typed password characters are shown", 448);
            }
            // Kind 4 covers two global settings at once, so its evaluate branch can report either
            // scan, both, or neither as on.
            case 4 -> {
                this.settings = settings;
                this.definition = new CheckDefinition(
                        "NETW-3009",
                        CategoryFilter.NETWORK,
                        "Wi-Fi and Bluetooth scanning",
                        Severity.NOTICE,
                        "With these on, the phone keeps scanning for Wi-Fi networks and Bluetooth devices even when you turn Wi-Fi and Bluetooth off, to help locate you. The radios stay active, so turning them off doesn't close their attack surface or stop location from working.",
                        new Remediation(
                                "Turn off Wi-Fi scanning and Bluetooth scanning under Settings \u203a Location \u203a Location services (on older Android: Location \u203a Scanning).",
                                ListUtils.singletonList("android.settings.LOCATION_SOURCE_SETTINGS"), 4), 0, null, 0L,
                        "Wi-Fi or Bluetooth scanning is on", 448);
            }
            // The stated failure, more than 2 minutes, matches the 120000 ms limit applied in
            // evaluate; the remediation text asks for a shorter timeout than that limit.
            case 5 -> {
                this.settings = settings;
                this.definition = new CheckDefinition(
                        "ACCS-2002",
                        CategoryFilter.ACCESS_CONTROL,
                        "Screen timeout",
                        Severity.NOTICE,
                        "The phone locks itself only after the screen turns off. A long timeout leaves an unlocked phone open to anyone nearby, for example on a desk or table.",
                        new Remediation("Set Screen timeout to 1 minute or less (Settings \u203a Display).",
                                ListUtils.singletonList("android.settings.DISPLAY_SETTINGS"), 4), 0, null, 0L,
                        "the screen stays on for more than 2 minutes", 448);
            }
            // Kind 6 is judged on a numeric value: any nonzero stay_on_while_plugged_in counts as
            // on.
            case 6 -> {
                this.settings = settings;
                this.definition = new CheckDefinition(
                        "ACCS-2005",
                        CategoryFilter.ACCESS_CONTROL,
                        "Stay awake while charging",
                        Severity.NOTICE,
                        "With \"Stay awake\" on, the screen never turns off while the phone charges, so it never locks either. Anyone who picks up a charging phone that was left unlocked gets in without the PIN.",
                        new Remediation("Turn off \"Stay awake\" in Developer options.",
                                ListUtils.singletonList("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), 4), 0, null, 0L,
                        "the screen never turns off, so never locks, while charging", 448);
            }
            // Kind 7, USB debugging, is one of the two WARNING definitions. Like kind 1, its
            // evaluate branch may turn an off reading into UNKNOWN.
            case 7 -> {
                this.settings = settings;
                this.definition = new CheckDefinition(
                        "ACCS-2011",
                        CategoryFilter.ACCESS_CONTROL,
                        "USB debugging",
                        Severity.WARNING,
                        "With USB debugging on, any computer you have authorized can install apps, grant them permissions, read shared storage and capture the screen through adb. It widens what someone with physical access, or with control of a computer you once trusted, can do.",
                        new Remediation(
                                "Turn off USB debugging in Developer options and tap \"Revoke USB debugging authorizations\". Permissions granted to Droynis with adb stay granted afterwards.",
                                ListUtils.singletonList("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), 4), 0, null, 0L,
                        "adb over USB is on", 448);
            }
            // Kind 8 is the other WARNING definition. It also passes 30 and 384 where every other
            // definition passes 0 and 448.
            case 8 -> {
                this.settings = settings;
                this.definition = new CheckDefinition(
                        "ACCS-2012",
                        CategoryFilter.ACCESS_CONTROL,
                        "Wireless debugging",
                        Severity.WARNING,
                        "Wireless debugging exposes adb on the Wi-Fi network. Any computer you have paired can then install apps and control the phone over the network, without a cable.",
                        new Remediation(
                                "Turn off Wireless debugging in Developer options and remove paired devices you no longer use. Android also turns it off when you leave the Wi-Fi network.",
                                ListUtils.singletonList("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), 4), 30, null, 0L,
                        "adb over Wi-Fi is on", 384);
            }
        }
    }

    /**
     * Shows whole minutes only when the value is at least one minute and divides evenly. Otherwise
     * it shows truncated seconds: 120000 gives pluralize("minute", 2), 90000 gives
     * pluralize("second", 90), and 500 gives pluralize("second", 0).
     */
    public static String formatDuration(long millis) {
        // evaluate only passes values from 1 up to just below Integer.MAX_VALUE milliseconds, so
        // the int casts after division cannot overflow.
        return (millis < 60000 || millis % 60000 != 0)
                ? SettingsUtils.pluralize("second", (int) (millis / 1000))
                : SettingsUtils.pluralize("minute", (int) (millis / 60000));
    }

    /**
     * Runs the branch matching kind, and kind 8 reaches the default branch. environment is used
     * only in the developer options and USB debugging branches, to decide whether an off reading
     * may be masked by the platform. An attestation outside the three handled result types makes a
     * branch throw rather than return.
     */
    @Override
    public final CheckResult evaluate(CheckEnvironment environment) {
        return switch (this.kind) {
            case 0 -> {
                // Reads the global bluetooth_on setting; this value alone decides the result.
                AttestationResult bt_attestation = this.settings.getGlobalSetting("bluetooth_on");
                // Evidence is built before the type checks, so the same entry goes with every
                // outcome, including the unsupported and error results.
                List<Evidence> bt_evidence = ListUtils.singletonList(SettingsUtils.evidence(bt_attestation, "bluetooth_on"));
                if (bt_attestation instanceof SuccessResult successResult) {
                    String bt_value = (String) successResult.value;
                    // The only toggle parse here that passes a set of values, "1" and "2", besides
                    // the raw string; every other toggle branch passes 6 and null.
                    yield switch (SettingsUtils.parseToggle(4, bt_value, SetUtils.setOf(new String[]{"1", "2"}))) {
                        case ON -> new CheckResult(
                                CheckStatus.FAIL, "Bluetooth is on", bt_evidence, null);
                        case OFF -> new CheckResult(
                                CheckStatus.PASS, "Bluetooth is off", bt_evidence, null);
                        // UNKNOWN from parseToggle is reported as the setting being unset, not as
                        // a failure.
                        case UNKNOWN -> new CheckResult(
                                CheckStatus.UNKNOWN, "bluetooth_on is not set", bt_evidence, null);
                        // A value parseToggle cannot classify is echoed back in the message so the
                        // odd raw value is visible.
                        case INVALID -> new CheckResult(
                                CheckStatus.UNKNOWN, "Unexpected value \"" + bt_value + "\" for bluetooth_on", bt_evidence, null);
                    };
                } else if (bt_attestation instanceof UnsupportedResult unsupportedResult) {
                    // The reason text from the unsupported attestation is placed inside the
                    // message.
                    yield new CheckResult(CheckStatus.UNSUPPORTED,
                            "Bluetooth state is not available on this device (" + unsupportedResult.reason + ")", bt_evidence, null);
                } else if (bt_attestation instanceof ErrorResult errorResult) {
                    // A read error also gives UNKNOWN, not FAIL, so a setting that could not be
                    // read never counts against the device.
                    yield new CheckResult(
                            CheckStatus.UNKNOWN, "Bluetooth state could not be read (" + errorResult.message + ")", bt_evidence, null);
                } else {
                    // Reached only when the attestation is none of SuccessResult,
                    // UnsupportedResult or ErrorResult; it throws instead of returning a result.
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 1 -> {
                // Reads the global development_settings_enabled setting.
                AttestationResult dev_attestation = this.settings.getGlobalSetting("development_settings_enabled");
                List<Evidence> dev_evidence = ListUtils.singletonList(SettingsUtils.evidence(dev_attestation, "development_settings_enabled"));
                if (dev_attestation instanceof SuccessResult successResult) {
                    String dev_value = (String) successResult.value;
                    // Unlike the Bluetooth branch, no value set is passed here.
                    yield switch (SettingsUtils.parseToggle(6, dev_value, null)) {
                        case ON -> new CheckResult(
                                CheckStatus.FAIL, "Developer options are enabled", dev_evidence, null);
                        case OFF -> {
                            // Newer Android versions may report "off" to apps whatever the real state
                            if (SettingsUtils.isMaskedByPlatform(dev_attestation, environment)) {
                                // Each evidence item is copied with a note that the zero may be
                                // masked, so the report explains why the status is UNKNOWN rather
                                // than PASS. The original single-entry list is left unchanged for
                                // the unmasked path below.
                                List<Evidence> annotated = new ArrayList<>(IterableUtils.collectionSizeOrDefault(dev_evidence));
                                for (Evidence item : dev_evidence) {
                                    annotated.add(Evidence.copy(item, null,
                                            "Android 17+ may show apps \"0\" here whatever the real state", 23));
                                }
                                // The annotated copies replace the plain evidence only in this
                                // masked outcome.
                                yield new CheckResult(CheckStatus.UNKNOWN,
                                        "Can't be verified: Android 17 and later report this as off to apps. The Shizuku tier reads the real state",
                                        annotated, null);
                            }
                            // Reached when the off reading is not masked for this attestation and
                            // environment, so it is taken at face value.
                            yield new CheckResult(CheckStatus.PASS, "Developer options are disabled", dev_evidence, null);
                        }
                        // An unset value counts as PASS here, unlike the USB and wireless
                        // debugging branches, where unset gives UNKNOWN.
                        case UNKNOWN -> new CheckResult(
                                CheckStatus.PASS, "Developer options have never been enabled", dev_evidence, null);
                        case INVALID -> new CheckResult(
                                CheckStatus.UNKNOWN, "Unexpected value \"" + dev_value + "\" for development_settings_enabled", dev_evidence, null);
                    };
                } else if (dev_attestation instanceof UnsupportedResult unsupportedResult) {
                    yield new CheckResult(CheckStatus.UNSUPPORTED,
                            "Developer options state is not available on this device (" + unsupportedResult.reason + ")", dev_evidence, null);
                } else if (dev_attestation instanceof ErrorResult errorResult) {
                    yield new CheckResult(
                            CheckStatus.UNKNOWN, "Developer options state could not be read (" + errorResult.message + ")", dev_evidence, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 2 -> {
                // Both secure settings are read up front, before either is inspected, so the
                // evidence always lists both, even when the first one alone decides the result.
                AttestationResult notif_shown_attestation = this.settings.getSecureSetting("lock_screen_show_notifications");
                AttestationResult notif_content_attestation = this.settings.getSecureSetting("lock_screen_allow_private_notifications");
                List<Evidence> notif_evidence = ListUtils.listOf(new Evidence[]{
                        SettingsUtils.evidence(notif_shown_attestation, "lock_screen_show_notifications"),
                        SettingsUtils.evidence(notif_content_attestation, "lock_screen_allow_private_notifications")});
                // lock_screen_show_notifications is checked first; its own unsupported or error
                // result decides the outcome no matter what the second read returned.
                if (notif_shown_attestation instanceof SuccessResult shownResult) {
                    String shown_value = (String) shownResult.value;
                    yield switch (SettingsUtils.parseToggle(6, shown_value, null)) {
                        // ON and UNKNOWN share this path, so an unset show setting defers to the
                        // content setting. With show ON and content ON the result is FAIL; with
                        // show unset and content OFF it is PASS.
                        case ON, UNKNOWN -> {
                            if (notif_content_attestation instanceof SuccessResult contentResult) {
                                String content_value = (String) contentResult.value;
                                yield switch (SettingsUtils.parseToggle(6, content_value, null)) {
                                    case ON -> new CheckResult(
                                            CheckStatus.FAIL, "Notification content is visible on the lock screen", notif_evidence, null);
                                    case OFF -> new CheckResult(
                                            CheckStatus.PASS, "The lock screen hides sensitive notification content", notif_evidence, null);
                                    case UNKNOWN -> new CheckResult(
                                            CheckStatus.UNKNOWN, "lock_screen_allow_private_notifications is not set", notif_evidence, null);
                                    case INVALID -> new CheckResult(
                                            CheckStatus.UNKNOWN, "Unexpected value \"" + content_value + "\" for lock_screen_allow_private_notifications", notif_evidence, null);
                                };
                            } else if (notif_content_attestation instanceof UnsupportedResult unsupportedResult) {
                                // Reached only when showing notifications is on or unset but the
                                // content setting is unsupported.
                                yield new CheckResult(CheckStatus.UNSUPPORTED,
                                        "Lock screen notification content is not available on this device (" + unsupportedResult.reason + ")", notif_evidence, null);
                            } else if (notif_content_attestation instanceof ErrorResult errorResult) {
                                yield new CheckResult(
                                        CheckStatus.UNKNOWN, "Lock screen notification content could not be read (" + errorResult.message + ")", notif_evidence, null);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        // With notifications off on the lock screen, content visibility no longer
                        // matters, so this is PASS without looking at the second attestation.
                        case OFF -> new CheckResult(
                                CheckStatus.PASS, "No notifications are shown on the lock screen", notif_evidence, null);
                        // The invalid first value ends evaluation here, before the second setting
                        // is parsed.
                        case INVALID -> new CheckResult(
                                CheckStatus.UNKNOWN, "Unexpected value \"" + shown_value + "\" for lock_screen_show_notifications", notif_evidence, null);
                    };
                } else if (notif_shown_attestation instanceof UnsupportedResult unsupportedResult2) {
                    yield new CheckResult(CheckStatus.UNSUPPORTED,
                            "Lock screen notification setting is not available on this device (" + unsupportedResult2.reason + ")", notif_evidence, null);
                } else if (notif_shown_attestation instanceof ErrorResult errorResult2) {
                    yield new CheckResult(
                            CheckStatus.UNKNOWN, "Lock screen notification setting could not be read (" + errorResult2.message + ")", notif_evidence, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 3 -> {
                // show_password is a system setting, so it uses getSystemSetting rather than the
                // global reader used by most branches.
                AttestationResult attestation = this.settings.getSystemSetting("show_password");
                List<Evidence> evidence = ListUtils.singletonList(SettingsUtils.evidence(attestation, "show_password"));
                if (attestation instanceof SuccessResult successResult) {
                    String value = (String) successResult.value;
                    yield switch (SettingsUtils.parseToggle(6, value, null)) {
                        case ON -> new CheckResult(
                                CheckStatus.FAIL, "Typed password characters are shown briefly", evidence, null);
                        case OFF -> new CheckResult(
                                CheckStatus.PASS, "Password characters stay hidden while you type", evidence, null);
                        // An unset value is counted as FAIL. The message says this follows the
                        // Android default of showing characters.
                        case UNKNOWN -> new CheckResult(
                                CheckStatus.FAIL, "Typed password characters are shown briefly (Android default)", evidence, null);
                        case INVALID -> new CheckResult(
                                CheckStatus.UNKNOWN, "Unexpected value \"" + value + "\" for show_password", evidence, null);
                    };
                } else if (attestation instanceof UnsupportedResult unsupportedResult) {
                    yield new CheckResult(CheckStatus.UNSUPPORTED,
                            "Password visibility is not available on this device (" + unsupportedResult.reason + ")", evidence, null);
                } else if (attestation instanceof ErrorResult errorResult) {
                    yield new CheckResult(
                            CheckStatus.UNKNOWN, "Password visibility could not be read (" + errorResult.message + ")", evidence, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 4 -> {
                // Each CachedEntry pairs a display name (first) with its attestation (second).
                // Wi-Fi is placed before Bluetooth, and that order fixes both the name order in
                // messages and the indexes used just below.
                List<CachedEntry> radios = ListUtils.listOf(new CachedEntry[]{
                        new CachedEntry("Wi-Fi scanning", this.settings.getGlobalSetting("wifi_scan_always_enabled")),
                        new CachedEntry("Bluetooth scanning", this.settings.getGlobalSetting("ble_scan_always_enabled"))});
                // Indexes 0 and 1 must stay in step with the order of radios above, or each
                // evidence entry would carry the wrong setting name.
                List<Evidence> scan_evidence = ListUtils.listOf(new Evidence[]{
                        SettingsUtils.evidence((AttestationResult) radios.get(0).second, "wifi_scan_always_enabled"),
                        SettingsUtils.evidence((AttestationResult) radios.get(1).second, "ble_scan_always_enabled")});
                // A second list of pairs is built where second now holds a ToggleState, or null
                // when the read did not succeed.
                List<CachedEntry> scan_entries = new ArrayList<>(IterableUtils.collectionSizeOrDefault(radios));
                for (CachedEntry radio : radios) {
                    String name = (String) radio.first;
                    AttestationResult result = (AttestationResult) radio.second;
                    // Unsupported and error attestations become null, and null is later treated
                    // like any other state that is not OFF.
                    ToggleState state = result instanceof SuccessResult successResult
                            ? SettingsUtils.parseToggle(6, (String) successResult.value, null)
                            : null;
                    scan_entries.add(new CachedEntry(name, state));
                }
                // Collects the radios parsed as ON; their names go into the failure message.
                List<CachedEntry> on_entries = new ArrayList<>();
                for (CachedEntry entry : scan_entries) {
                    if (entry.second == ToggleState.ON) {
                        on_entries.add(entry);
                    }
                }
                List<String> on_names = new ArrayList<>(IterableUtils.collectionSizeOrDefault(on_entries));
                for (CachedEntry entry : on_entries) {
                    on_names.add((String) entry.first);
                }
                // Any ON radio gives FAIL, even if the other could not be read. With both on, the
                // message reads "Wi-Fi scanning and Bluetooth scanning are on"; with one on, it
                // uses "is".
                if (!on_names.isEmpty()) {
                    yield new CheckResult(
                            CheckStatus.FAIL, CollectionUtils.joinToString(on_names, " and ", null, null, null, 62) + " " + (on_names.size() == 1 ? "is" : "are") + " on", scan_evidence, null);
                }
                // Any radio whose state is not a clear "off" leaves the result open
                boolean scan_unverifiable = false;
                // Finds whether any radio has a state other than OFF: null, UNKNOWN or INVALID,
                // since ON was already handled above.
                for (CachedEntry entry : scan_entries) {
                    if (entry.second != ToggleState.OFF) {
                        scan_unverifiable = true;
                        break;
                    }
                }
                // PASS requires both radios to be parsed as OFF.
                if (!scan_unverifiable) {
                    yield new CheckResult(
                            CheckStatus.PASS, "Wi-Fi and Bluetooth scanning are off", scan_evidence, null);
                }
                // Gathers every radio that is not OFF so the message names only the ones left in
                // doubt. For example, Wi-Fi OFF and a Bluetooth read error give "Could not tell
                // whether Bluetooth scanning is on".
                List<CachedEntry> unverified_entries = new ArrayList<>();
                for (CachedEntry entry : scan_entries) {
                    if (entry.second != ToggleState.OFF) {
                        unverified_entries.add(entry);
                    }
                }
                List<String> unverified_names = new ArrayList<>(IterableUtils.collectionSizeOrDefault(unverified_entries));
                for (CachedEntry entry : unverified_entries) {
                    unverified_names.add((String) entry.first);
                }
                // The names are joined with " or " and the verb stays "is", so two unclear radios
                // read "Wi-Fi scanning or Bluetooth scanning is on".
                yield new CheckResult(
                        CheckStatus.UNKNOWN, "Could not tell whether " + CollectionUtils.joinToString(unverified_names, " or ", null, null, null, 62) + " is on", scan_evidence, null);
            }
            case 5 -> {
                // screen_off_timeout is a system setting holding a duration in milliseconds.
                AttestationResult timeout_attestation = this.settings.getSystemSetting("screen_off_timeout");
                // The evidence label adds the unit so the raw number in the report can be read as
                // milliseconds.
                List<Evidence> timeout_evidence = ListUtils.singletonList(SettingsUtils.evidence(timeout_attestation, "screen_off_timeout (ms)"));
                if (timeout_attestation instanceof SuccessResult successResult) {
                    String timeout_value = (String) successResult.value;
                    // A null value skips parsing and falls through to the UNKNOWN result below,
                    // shown as "(not set)".
                    if (timeout_value != null) {
                        // Surrounding whitespace is trimmed before parsing, so " 60000 " is
                        // accepted. Text that does not parse gives null and also falls through to
                        // UNKNOWN.
                        Long l = NumberParsing.toLongOrNull(CharSequences.trim(timeout_value).toString());
                        if (l != null) {
                            // Zero, negative values and anything at or above Integer.MAX_VALUE are
                            // read as "never". For example, 2147483647 gives FAIL with "Screen
                            // never turns off by itself".
                            if (l.longValue() <= 0 || l.longValue() >= Integer.MAX_VALUE) {
                                yield new CheckResult(
                                        CheckStatus.FAIL, "Screen never turns off by itself", timeout_evidence, null);
                            } else if (l.longValue() <= 120000) {
                                yield new CheckResult(
                                        CheckStatus.PASS, "Screen turns off after " + formatDuration(l.longValue()), timeout_evidence, null);
                            } else {
                                // Anything above 2 minutes fails. 300000 reports
                                // pluralize("minute", 5), and 150000 reports pluralize("second",
                                // 150), because it is not a whole number of minutes.
                                yield new CheckResult(
                                        CheckStatus.FAIL, "Screen stays on for " + formatDuration(l.longValue()), timeout_evidence, null);
                            }
                        }
                    }
                    // Reached only when the value is null or not a whole number; every numeric
                    // value already yielded above.
                    yield new CheckResult(
                            CheckStatus.UNKNOWN, "Unrecognized screen timeout \"" + (timeout_value == null ? "(not set)" : timeout_value) + "\"", timeout_evidence, null);
                } else if (timeout_attestation instanceof UnsupportedResult unsupportedResult) {
                    yield new CheckResult(CheckStatus.UNSUPPORTED,
                            "Screen timeout is not available on this device (" + unsupportedResult.reason + ")", timeout_evidence, null);
                } else if (timeout_attestation instanceof ErrorResult errorResult) {
                    yield new CheckResult(
                            CheckStatus.UNKNOWN, "Screen timeout could not be read (" + errorResult.message + ")", timeout_evidence, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 6 -> {
                // The global stay_on_while_plugged_in value is treated as a number, not passed
                // through parseToggle.
                AttestationResult attestation = this.settings.getGlobalSetting("stay_on_while_plugged_in");
                List<Evidence> evidence = ListUtils.singletonList(SettingsUtils.evidence(attestation, "stay_on_while_plugged_in"));
                if (attestation instanceof SuccessResult successResult) {
                    String value = (String) successResult.value;
                    // Trimmed and parsed as an int; a null value is never parsed, so parsed stays
                    // null for it as well.
                    Integer parsed = value != null ? NumberParsing.toIntOrNull(CharSequences.trim(value).toString()) : null;
                    // Order matters: null is checked first, so an unset value reports "not set"
                    // rather than "Unexpected value". After that, any nonzero integer, including
                    // negatives, is FAIL, and only 0 is PASS; for example, "7" fails and " 0 "
                    // passes.
                    yield (value == null)
                            ? new CheckResult(
                            CheckStatus.UNKNOWN, "stay_on_while_plugged_in is not set", evidence, null)
                            : (parsed == null) ? new CheckResult(
                            CheckStatus.UNKNOWN, "Unexpected value \"" + value + "\" for stay_on_while_plugged_in", evidence, null)
                            : (parsed.intValue() != 0) ? new CheckResult(
                                    CheckStatus.FAIL, "The screen stays on, unlocked, while charging", evidence, null)
                                    : new CheckResult(
                                            CheckStatus.PASS, "The screen turns off and locks while charging", evidence, null);
                } else if (attestation instanceof UnsupportedResult unsupportedResult) {
                    yield new CheckResult(CheckStatus.UNSUPPORTED,
                            "Stay awake setting is not available on this device (" + unsupportedResult.reason + ")", evidence, null);
                } else if (attestation instanceof ErrorResult errorResult) {
                    yield new CheckResult(
                            CheckStatus.UNKNOWN, "Stay awake setting could not be read (" + errorResult.message + ")", evidence, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 7 -> {
                // Reads the global adb_enabled setting; the structure mirrors the developer
                // options branch except for the unset case.
                AttestationResult usb_attestation = this.settings.getGlobalSetting("adb_enabled");
                List<Evidence> usb_evidence = ListUtils.singletonList(SettingsUtils.evidence(usb_attestation, "adb_enabled"));
                if (usb_attestation instanceof SuccessResult successResult) {
                    String usb_value = (String) successResult.value;
                    // Parsed with 6 and no value set, the same as the other plain toggle branches.
                    yield switch (SettingsUtils.parseToggle(6, usb_value, null)) {
                        case ON -> new CheckResult(
                                CheckStatus.FAIL, "USB debugging is enabled", usb_evidence, null);
                        case OFF -> {
                            // Newer Android versions may report "off" to apps whatever the real state
                            if (SettingsUtils.isMaskedByPlatform(usb_attestation, environment)) {
                                // As in the developer options branch, each evidence item is copied
                                // with the masking note so the UNKNOWN outcome carries its
                                // explanation.
                                List<Evidence> annotated = new ArrayList<>(IterableUtils.collectionSizeOrDefault(usb_evidence));
                                for (Evidence item : usb_evidence) {
                                    annotated.add(Evidence.copy(item, null,
                                            "Android 17+ may show apps \"0\" here whatever the real state", 23));
                                }
                                yield new CheckResult(CheckStatus.UNKNOWN,
                                        "Can't be verified: Android 17 and later report this as off to apps. The Shizuku tier reads the real state",
                                        annotated, null);
                            }
                            // Taken only when isMaskedByPlatform rules out masking for this
                            // attestation and environment.
                            yield new CheckResult(CheckStatus.PASS, "USB debugging is disabled", usb_evidence, null);
                        }
                        // Unset gives UNKNOWN here, whereas unset developer options give PASS.
                        case UNKNOWN -> new CheckResult(
                                CheckStatus.UNKNOWN, "adb_enabled is not set", usb_evidence, null);
                        case INVALID -> new CheckResult(
                                CheckStatus.UNKNOWN, "Unexpected value \"" + usb_value + "\" for adb_enabled", usb_evidence, null);
                    };
                } else if (usb_attestation instanceof UnsupportedResult unsupportedResult) {
                    yield new CheckResult(CheckStatus.UNSUPPORTED,
                            "USB debugging state is not available on this device (" + unsupportedResult.reason + ")", usb_evidence, null);
                } else if (usb_attestation instanceof ErrorResult errorResult) {
                    yield new CheckResult(
                            CheckStatus.UNKNOWN, "USB debugging state could not be read (" + errorResult.message + ")", usb_evidence, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Kind 8 has no case of its own and reaches this default branch, which checks wireless
            // debugging.
            default -> {
                // Reads the global adb_wifi_enabled setting. No masking check is made here, so an
                // off reading is always PASS.
                AttestationResult wireless_attestation = this.settings.getGlobalSetting("adb_wifi_enabled");
                List<Evidence> wireless_evidence = ListUtils.singletonList(SettingsUtils.evidence(wireless_attestation, "adb_wifi_enabled"));
                if (wireless_attestation instanceof SuccessResult successResult) {
                    String wireless_value = (String) successResult.value;
                    yield switch (SettingsUtils.parseToggle(6, wireless_value, null)) {
                        case ON -> new CheckResult(
                                CheckStatus.FAIL, "Wireless debugging is on", wireless_evidence, null);
                        case OFF -> new CheckResult(
                                CheckStatus.PASS, "Wireless debugging is off", wireless_evidence, null);
                        // Unset is treated as UNKNOWN, the same as for USB debugging.
                        case UNKNOWN -> new CheckResult(
                                CheckStatus.UNKNOWN, "adb_wifi_enabled is not set", wireless_evidence, null);
                        case INVALID -> new CheckResult(
                                CheckStatus.UNKNOWN, "Unexpected value \"" + wireless_value + "\" for adb_wifi_enabled", wireless_evidence, null);
                    };
                } else if (wireless_attestation instanceof UnsupportedResult unsupportedResult) {
                    yield new CheckResult(CheckStatus.UNSUPPORTED,
                            "Wireless debugging state is not available on this device (" + unsupportedResult.reason + ")", wireless_evidence, null);
                } else if (wireless_attestation instanceof ErrorResult errorResult) {
                    yield new CheckResult(
                            CheckStatus.UNKNOWN, "Wireless debugging state could not be read (" + errorResult.message + ")", wireless_evidence, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        };
    }

    /**
     * Returns the definition built by the constructor, the same object on every call, which always
     * matches the branch evaluate runs for kinds 0 to 8.
     */
    @Override
    public final CheckDefinition getDefinition() {
        return this.definition;
    }

}
