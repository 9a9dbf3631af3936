/*
 * Describes and evaluates one Android device setting that bears on security, chosen by a mode
 * number fixed when the object is built. The constructor picks a CheckSpec holding the finding's
 * ID, category, severity, explanation and remediation, and getScope hands that same spec back.
 * produce reads the matching setting or settings through GlobalSettings, turns each reading into
 * evidence rows, and maps the reading to a CheckOutcome of PASS, FAIL, UNKNOWN or UNSUPPORTED.
 * Modes 11 and 12 hand both steps to DeveloperSettingChecks. All fields are final, so the spec and
 * the branch taken in produce stay fixed for the object's life, while each produce call asks
 * GlobalSettings again.
 */
package unnamed;

/**
 * getScope and produce both switch on the same mode, so a caller gets a finding's description and
 * its evaluation from one object.
 */
public final class SettingCheck implements ResultProducer {
    /**
     * Source of every reading in produce, queried through its secure, global and system lookups;
     * each lookup returns an InstalledAppsResult that produce narrows to AppList, Unavailable or
     * Failed.
     */
    public final GlobalSettings settings;
    /**
     * Selects the CheckSpec in the constructor and the branch in produce; modes 11 and 12 are
     * forwarded unchanged to DeveloperSettingChecks.
     */
    public final byte mode;
    /**
     * Assigned exactly once on every path of the constructor's switch, and getScope returns it for
     * every mode.
     */
    public final CheckSpec finding;

    /**
     * The mode must stay within 0 to 12 so that the finding chosen here and the branch taken in
     * produce describe the same setting.
     */
    public SettingCheck(GlobalSettings settings, byte mode) {
        this.settings = settings;
        this.mode = mode;
        // The mode numbers map to settings as follows: 1 Bluetooth, 2 clipboard alerts, 3 device
        // controls, 4 lock screen notifications, 5 notification history, 6 show password, 7
        // scanning, 8 screen timeout, 9 stay awake, 10 wireless debugging, 11 developer options,
        // 12 USB debugging. Mode 0 reaches the default.
        switch (mode) {
            // Modes 11 and 12 take their spec from DeveloperSettingChecks, keyed by the same mode
            // byte, and produce forwards them there too, so neither half of those checks is
            // decided in this class.
            case 11:
            case 12:
                finding = DeveloperSettingChecks.spec(mode);
                break;
            case 1:
                // Each spec pairs a title and explanation with a Remediation whose list holds
                // Android settings intent action strings, then the failure summary; Bluetooth
                // names a single action through ListFactory.singleton.
                finding = new CheckSpec("NETW-3004", CheckCategory.NETWORK, "Bluetooth", Severity.NOTICE,
                        "A radio that is on can be attacked: Bluetooth flaws such as BlueBorne and BLUFFS let nearby attackers reach a phone without pairing. Leaving it on also makes the device easier to notice and track nearby.",
                        new Remediation("Turn Bluetooth off when you are not using headphones, a watch or a car.", ListFactory.singleton("android.settings.BLUETOOTH_SETTINGS"), null, null, null, 28),
                        0, null, 0L, "Bluetooth is on", 448);
                break;
            case 2:
                // Among the specs built here, clipboard alerts (mode 2) and device controls (mode
                // 3) are the two that pass SetFactory2.of(PrivilegeMethod.SHIZUKU) where the
                // others pass null, in line with their explanations that Android hides these
                // switches from apps and the shell user can read them.
                finding = new CheckSpec("APPS-4202", CheckCategory.PRIVACY, "Clipboard access alerts", Severity.NOTICE,
                        "What you copy often holds passwords, one-time codes, addresses or crypto wallet addresses. Since Android 12 a short message tells you when an app reads it, so an app that reads the clipboard without you pasting shows itself. Turning \"Show clipboard access\" off hides that. Android hides this switch from apps; the shell user Shizuku runs as can read it.",
                        new Remediation("Open Settings \u203a Privacy (Settings \u203a Security & privacy \u203a Privacy controls on newer phones) and turn on \"Show clipboard access\"; searching Settings for \"clipboard\" finds it too.", ListFactory.listOf(new String[]{"android.settings.PRIVACY_CONTROLS", "android.settings.PRIVACY_SETTINGS"}), null, null, "show_clip_access_notification", 12),
                        31, SetFactory2.of(PrivilegeMethod.SHIZUKU), 0L, "\"Show clipboard access\" is off, so apps read the clipboard silently", 256);
                break;
            case 3:
                // The failure summary describes the case produce reports as FAIL:
                // lockscreen_show_controls and lockscreen_allow_trivial_controls both reading as
                // on.
                finding = new CheckSpec("ACCS-2202", CheckCategory.ACCESS_CONTROL, "Device controls on the lock screen", Severity.NOTICE,
                        "Device controls switch smart home devices, such as lights, plugs, heating or a lock, from the phone. With \"Show device controls\" and \"Use device controls\" (\"Control from locked device\" on Android 13) both on, anyone holding your locked phone can use each control whose app doesn't ask for the unlock; the app decides which ones do. Android hides these switches from apps; the shell user Shizuku runs as can read them.",
                        new Remediation("Open Settings \u203a Display \u203a Lock screen and turn off \"Use device controls\" (\"Control from locked device\" on Android 13), or \"Show device controls\".", ListFactory.listOf(new String[]{"android.settings.LOCK_SCREEN_SETTINGS", "android.settings.DISPLAY_SETTINGS", "android.settings.SECURITY_SETTINGS"}), null, null, "lockscreen_trivial_controls_switch", 12),
                        33, SetFactory2.of(PrivilegeMethod.SHIZUKU), 0L, "device controls can be used without unlocking the phone", 256);
                break;
            case 4:
                // The summary matches produce's FAIL for mode 4, which needs notifications shown
                // or unset and private content allowed.
                finding = new CheckSpec("ACCS-2004", CheckCategory.ACCESS_CONTROL, "Lock screen notifications", Severity.NOTICE,
                        "Notifications on the lock screen can be read without unlocking the phone. Message previews and one-time login codes sent by SMS are then visible to anyone who picks it up.",
                        new Remediation("In the notification settings, set notifications on the lock screen to hide sensitive content, or not to show at all.", ListFactory.listOf(new String[]{"android.settings.LOCK_SCREEN_NOTIFICATIONS_SETTINGS", "android.settings.NOTIFICATION_SETTINGS", "android.settings.SECURITY_SETTINGS"}), null, null, "lock_screen_notifications", 12),
                        0, null, 0L, "notification content is visible while the phone is locked", 448);
                break;
            case 5:
                // produce fails this check only on an explicit on reading of
                // notification_history_enabled.
                finding = new CheckSpec("ACCS-2008", CheckCategory.ACCESS_CONTROL, "Notification history", Severity.NOTICE,
                        "With notification history on, Android saves the text of every notification from the last 24 hours, message previews and one-time login codes included. The copy stays after you dismiss the notification and after the app deletes the message or makes it disappear. Anyone who gets into the unlocked phone can scroll through it, and forensic tools can extract it.",
                        new Remediation("Turn off notification history (Settings \u203a Notifications \u203a Notification history); Android then deletes what it saved. In messaging apps, also hide message content in notifications, for example in Signal under Settings \u203a Notifications \u203a Show.", ListFactory.listOf(new String[]{"android.settings.NOTIFICATION_HISTORY", "android.settings.NOTIFICATION_SETTINGS"}), null, null, null, 28),
                        30, null, 0L, "notification history is on, keeping 24 hours of notification text", 384);
                break;
            case 6:
                // produce reads show_password from the system table and fails both an explicit on
                // and an unset value, so this summary covers either case.
                finding = new CheckSpec("ACCS-2003", CheckCategory.ACCESS_CONTROL, "Password visibility", Severity.NOTICE,
                        "With \"Show passwords\" on, each character you type into a password field stays visible for a moment. Someone looking over your shoulder, a screen recording or a malicious accessibility service can pick it up.",
                        new Remediation("Turn off \"Show passwords\" (Settings \u203a Privacy on most phones, Settings \u203a Security on older ones).", ListFactory.listOf(new String[]{"android.settings.PRIVACY_SETTINGS", "android.settings.SECURITY_SETTINGS"}), null, null, "show_password", 12),
                        0, null, 0L, "typed password characters are shown", 448);
                break;
            case 7:
                // The summary says "or" because produce fails as soon as either of its two global
                // scanning switches reads on.
                finding = new CheckSpec("NETW-3009", CheckCategory.NETWORK, "Wi-Fi and Bluetooth scanning", Severity.NOTICE,
                        "With these on, the phone keeps scanning for Wi-Fi networks and Bluetooth devices even when you turn Wi-Fi and Bluetooth off, to help locate you. The radios stay active, so turning them off doesn't close their attack surface or stop location from working.",
                        new Remediation("Turn off Wi-Fi scanning and Bluetooth scanning under Settings \u203a Location \u203a Location services (on older Android: Location \u203a Scanning).", ListFactory.listOf(new String[]{"android.settings.LOCATION_SCANNING_SETTINGS", "android.settings.LOCATION_SOURCE_SETTINGS"}), null, null, null, 28),
                        0, null, 0L, "Wi-Fi or Bluetooth scanning is on", 448);
                break;
            case 8:
                // The summary's 2 minutes is the limit produce applies as 120000 ms: a timeout of
                // exactly 2 minutes passes and anything longer fails.
                finding = new CheckSpec("ACCS-2002", CheckCategory.ACCESS_CONTROL, "Screen timeout", Severity.NOTICE,
                        "The phone locks itself only after the screen turns off. A long timeout leaves an unlocked phone open to anyone nearby, for example on a desk or table.",
                        new Remediation("Set Screen timeout to 1 minute or less (Settings \u203a Display).", ListFactory.listOf(new String[]{"android.settings.SCREEN_TIMEOUT_SETTINGS", "android.settings.DISPLAY_SETTINGS"}), null, null, "screen_timeout", 12),
                        0, null, 0L, "the screen stays on for more than 2 minutes", 448);
                break;
            case 9:
                // produce fails any nonzero integer in stay_on_while_plugged_in, so this summary
                // stands for every value that keeps the screen on.
                finding = new CheckSpec("ACCS-2005", CheckCategory.ACCESS_CONTROL, "Stay awake while charging", Severity.NOTICE,
                        "With \"Stay awake\" on, the screen never turns off while the phone charges, so it never locks either. Anyone who picks up a charging phone that was left unlocked gets in without the PIN.",
                        new Remediation("Turn off \"Stay awake\" in Developer options.", ListFactory.singleton("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), null, null, "keep_screen_on", 12),
                        0, null, 0L, "the screen never turns off, so never locks, while charging", 448);
                break;
            case 10:
                // The only WARNING among the specs built in this class; produce passes it only
                // when adb_wifi_enabled reads as off.
                finding = new CheckSpec("ACCS-2012", CheckCategory.ACCESS_CONTROL, "Wireless debugging", Severity.WARNING,
                        "Wireless debugging exposes adb on the Wi-Fi network. Any computer you have paired can then install apps and control the phone over the network, without a cable.",
                        new Remediation("Turn off Wireless debugging in Developer options and remove paired devices you no longer use. Android also turns it off when you leave the Wi-Fi network.", ListFactory.singleton("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), null, null, "toggle_adb_wireless", 12),
                        30, null, 0L, "adb over Wi-Fi is on", 384);
                break;
            default:
                // Mode 0 and any byte not matched above land here; the INFO severity and the
                // "never" summary fit produce's mode 0 branch, which reports PASS for both on and
                // off and has no FAIL outcome.
                finding = new CheckSpec("APPS-4022", CheckCategory.APPS, "Android backup status", Severity.INFO,
                        "This shows the Android backup switch for this profile. Backups made within individual apps or through other services are outside this check.",
                        new Remediation("Search Settings for Backup to review what is included and when it last ran.", null, null, null, null, 30),
                        0, null, 0L, "never (reports the Android backup switch)", 448);
                break;
        }
    }

    /**
     * Formats a duration in whole minutes when it divides evenly into minutes,
     * otherwise in whole seconds.
     */
    public static String formatDuration(long millis) {
        // Example: 120000 ms is an exact multiple of 60000 and gives 2 minutes; 90000 ms is not
        // and gives 90 seconds; 30500 ms truncates to 30 seconds; 0 is below 60000 and gives 0
        // seconds. The int casts fit the values the mode 8 branch passes, which are all below
        // 2147483647.
        return (millis >= 60_000L && millis % 60_000L == 0L) ?
                Formatting.formatPlural("minute", (int) (millis / 60_000L)) :
                Formatting.formatPlural("second", (int) (millis / 1000L));
    }

    /**
     * Builds the evidence row for a setting; an unset value is noted as off,
     * which is how Android treats it.
     */
    public static unnamed.CheckItem describeSetting(unnamed.InstalledAppsResult reading, String key) {
        // Used for the two scanning rows in mode 7; buildCheck makes the row, and only a readable
        // AppList with a null value has it rewritten with the "not set" text, matching the
        // scanning branch, which also counts unset as off.
        unnamed.CheckItem item = Formatting.buildCheck(reading, key);
        return (reading instanceof unnamed.AppList && ((unnamed.AppList) reading).value == null) ?
                unnamed.CheckItem.copyWith(item, null, "not set, which Android treats as off", null, null, 119) : item;
    }

    /**
     * Builds an evidence row labelled "label (key)" that shows the switch as
     * on, off, or unset (off by default).
     */
    public static unnamed.CheckItem describeNamedSetting(unnamed.InstalledAppsResult reading, String label, String key) {
        // For example, label "Show wallet" and key "lockscreen_show_wallet" give "Show wallet
        // (lockscreen_show_wallet)".
        String name = Strings.concat(label, " (", key, ")");
        // Unavailable, Failed and any other non-AppList reading get buildCheck's row under the
        // combined name instead of an on or off detail.
        if (!(reading instanceof unnamed.AppList)) return Formatting.buildCheck(reading, name);
        unnamed.AppList app = (unnamed.AppList) reading;
        String text = (String) app.value;
        String detail;
        // The ordinal order used across this class is 0 on, 1 off, 2 unset, 3 an unrecognized
        // value, as the detail strings below show; the 6 and null arguments are the same as in
        // most parse calls here.
        switch (Formatting.parseToggleOrDefault(6, text, null).ordinal()) {
            case 0: detail = "on"; break;
            case 1: detail = "off"; break;
            case 2: detail = "(not set), off by default"; break;
            // An unrecognized value is shown verbatim, with an empty string standing in for null.
            case 3: detail = text != null ? text : ""; break;
            default:
                // Reached only if parseToggleOrDefault returns a state beyond the four handled; if
                // noneMatched returns, this method returns null.
                WhenBranches.noneMatched();
                return null;
        }
        // The row carries the AppList's note under the combined name; the remaining arguments
        // match the hand-built unset row in mode 2.
        return new unnamed.CheckItem(name, detail, app.note, null, false, null, null, 120);
    }

    @Override
    public final CheckSpec getScope() {
        // Every mode, 10 to 12 included through the default, yields the same finding, so the spec
        // depends only on the constructor's choice.
        switch (mode) {
            case 0: return finding;
            case 1: return finding;
            case 2: return finding;
            case 3: return finding;
            case 4: return finding;
            case 5: return finding;
            case 6: return finding;
            case 7: return finding;
            case 8: return finding;
            case 9: return finding;
            default: return finding;
        }
    }

    @Override
    public final Object produce(ScanContext scanContext, su continuation) {
        // Each branch reads its settings and builds the evidence list before classifying, so every
        // outcome built here carries the evidence; UNSUPPORTED comes from Unavailable readings,
        // and UNKNOWN from Failed readings, unrecognized text and, in some branches, unset values.
        switch (mode) {
            case 11:
            case 12:
                // Both developer option checks get the same GlobalSettings and scan context, and
                // their result is returned as is.
                return DeveloperSettingChecks.produce(mode, settings, scanContext);
            case 0: {
                // Backup is the one check here whose verdict does not depend on the switch: on and
                // off both PASS, and the message carries the state.
                unnamed.InstalledAppsResult reading = settings.secure("backup_enabled");
                // This evidence row is labelled "Android backup" rather than with the setting key,
                // unlike most rows here.
                java.util.List evidence = ListFactory.singleton(Formatting.buildCheck(reading, "Android backup"));
                unnamed.CheckOutcome outcome = null;
                if (reading instanceof unnamed.AppList) {
                    switch (Formatting.parseToggleOrDefault(6, (String) ((unnamed.AppList) reading).value, null).ordinal()) {
                        case 0:
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Android backup is on", evidence, null);
                            break;
                        case 1:
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Android backup is off", evidence, null);
                            break;
                        default:
                            // Unset and unrecognized values both fall here, since only ordinals 0
                            // and 1 have their own branch.
                            outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, "Could not verify the Android backup switch", evidence, null);
                            break;
                    }
                } else if (reading instanceof unnamed.Unavailable) {
                    // The reading's reason is spliced into the message, giving "... not available
                    // on this device (reason)".
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("The Android backup switch is not available on this device (", ((unnamed.Unavailable) reading).reason, ")"), evidence, null);
                } else if (reading instanceof unnamed.Failed) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("The Android backup switch could not be read (", ((unnamed.Failed) reading).reason, ")"), evidence, null);
                } else {
                    // Readings are handled as AppList, Unavailable or Failed; any other subtype
                    // goes to noneMatched, and if that returns, produce returns the null outcome.
                    WhenBranches.noneMatched();
                }
                return outcome;
            }
            case 1: {
                // bluetooth_on is read from the global table.
                unnamed.InstalledAppsResult reading = settings.global("bluetooth_on");
                java.util.List evidence = ListFactory.singleton(Formatting.buildCheck(reading, "bluetooth_on"));
                unnamed.CheckOutcome outcome = null;
                if (reading instanceof unnamed.AppList) {
                    String state = (String) ((unnamed.AppList) reading).value;
                    // This is the one parse call in the class that passes 4 and a set holding "1"
                    // and "2" instead of 6 and null; the branches below still read the ordinals as
                    // on, off, unset and unrecognized.
                    switch (Formatting.parseToggleOrDefault(4, state, SetFactory.of(new String[]{"1", "2"})).ordinal()) {
                        case 0:
                            outcome = new unnamed.CheckOutcome(CheckStatus.FAIL, "Bluetooth is on", evidence, null);
                            break;
                        case 1:
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Bluetooth is off", evidence, null);
                            break;
                        case 2:
                            // Unlike notification history, an unset bluetooth_on is not taken as
                            // off and stays UNKNOWN.
                            outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, "bluetooth_on is not set", evidence, null);
                            break;
                        case 3:
                            outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unexpected value \"", state, "\" for bluetooth_on"), evidence, null);
                            break;
                        default:
                            WhenBranches.noneMatched();
                            break;
                    }
                } else if (reading instanceof unnamed.Unavailable) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("Bluetooth state is not available on this device (", ((unnamed.Unavailable) reading).reason, ")"), evidence, null);
                } else if (reading instanceof unnamed.Failed) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Bluetooth state could not be read (", ((unnamed.Failed) reading).reason, ")"), evidence, null);
                } else {
                    WhenBranches.noneMatched();
                }
                return outcome;
            }
            case 2: {
                // An unset AppList gets a hand-built evidence row that shows the default as on,
                // while other readings use buildCheck.
                unnamed.InstalledAppsResult reading = settings.secure("clipboard_show_access_notifications");
                // an unset value is shown as on, Android's default
                unnamed.CheckItem entry = (reading instanceof unnamed.AppList && ((unnamed.AppList) reading).value == null) ?
                        new unnamed.CheckItem("clipboard_show_access_notifications", "(not set), on by default", ((unnamed.AppList) reading).note, null, false, null, null, 120) :
                        Formatting.buildCheck(reading, "clipboard_show_access_notifications");
                // The single row is wrapped in a list so every branch passes the same evidence
                // type to CheckOutcome.
                java.util.List evidence = ListFactory.singleton(entry);
                unnamed.CheckOutcome outcome = null;
                if (reading instanceof unnamed.AppList) {
                    String state = (String) ((unnamed.AppList) reading).value;
                    // Only an explicit off fails; on and unset both pass, and the pass message for
                    // unset says that the state comes from the default.
                    switch (Formatting.parseToggleOrDefault(6, state, null).ordinal()) {
                        case 0:
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Android tells you when an app reads the clipboard", evidence, null);
                            break;
                        case 1:
                            outcome = new unnamed.CheckOutcome(CheckStatus.FAIL, "Android no longer tells you when an app reads the clipboard", evidence, null);
                            break;
                        case 2:
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Android tells you when an app reads the clipboard (its default)", evidence, null);
                            break;
                        case 3:
                            outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unexpected value \"", state, "\" for clipboard_show_access_notifications"), evidence, null);
                            break;
                        default:
                            WhenBranches.noneMatched();
                            break;
                    }
                } else if (reading instanceof unnamed.Unavailable) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("The clipboard access setting is not available on this device (", ((unnamed.Unavailable) reading).reason, ")"), evidence, null);
                } else if (reading instanceof unnamed.Failed) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("The clipboard access setting could not be read (", ((unnamed.Failed) reading).reason, ")"), evidence, null);
                } else {
                    WhenBranches.noneMatched();
                }
                return outcome;
            }
            case 3: {
                // All three readings are taken before any decision, so the evidence always lists
                // the three switches even when the first one settles the verdict.
                unnamed.InstalledAppsResult showReading = settings.secure("lockscreen_show_controls");
                unnamed.InstalledAppsResult trivialReading = settings.secure("lockscreen_allow_trivial_controls");
                unnamed.InstalledAppsResult walletReading = settings.secure("lockscreen_show_wallet");
                unnamed.CheckItem showItem = describeNamedSetting(showReading, "Show device controls", "lockscreen_show_controls");
                unnamed.CheckItem trivialItem = describeNamedSetting(trivialReading, "Use device controls", "lockscreen_allow_trivial_controls");
                // describeNamedSetting turns each reading into a row labelled with the switch name
                // and key, showing unset as off by default.
                unnamed.CheckItem walletItem = describeNamedSetting(walletReading, "Show wallet", "lockscreen_show_wallet");
                // The wallet row is shown for context only; it does not affect the verdict.
                if (walletItem.note != null) walletItem = unnamed.CheckItem.copyWith(walletItem, null, "only shows your cards; not counted", null, null, 119);
                // The wallet reading itself is not consulted below; only its row appears in the
                // evidence.
                java.util.List evidence = ListFactory.listOf(new unnamed.CheckItem[]{showItem, trivialItem, walletItem});
                unnamed.CheckOutcome outcome = null;
                // The show switch is checked first: off or unset passes at once, and only when it
                // reads on does the trivial controls switch decide. For example, show on and
                // trivial on gives FAIL, show on and trivial off or unset gives PASS, and show off
                // passes whatever trivial holds.
                if (showReading instanceof unnamed.AppList) {
                    String state = (String) ((unnamed.AppList) showReading).value;
                    switch (Formatting.parseToggleOrDefault(6, state, null).ordinal()) {
                        case 0:
                            if (trivialReading instanceof unnamed.AppList) {
                                String trivialState = (String) ((unnamed.AppList) trivialReading).value;
                                switch (Formatting.parseToggleOrDefault(6, trivialState, null).ordinal()) {
                                    case 0:
                                        outcome = new unnamed.CheckOutcome(CheckStatus.FAIL, "Device controls on the lock screen work without unlocking the phone", evidence, null);
                                        break;
                                    case 1:
                                    // An unset trivial controls switch is treated like off, so the
                                    // controls are reported as asking for the unlock.
                                    case 2:
                                        outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Device controls show on the lock screen, but each one asks for the unlock", evidence, null);
                                        break;
                                    case 3:
                                        outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unexpected value \"", trivialState, "\" for lockscreen_allow_trivial_controls"), evidence, null);
                                        break;
                                    default:
                                        WhenBranches.noneMatched();
                                        break;
                                }
                            } else if (trivialReading instanceof unnamed.Unavailable) {
                                // With the show switch on, an unavailable trivial controls switch
                                // makes the whole check UNSUPPORTED.
                                outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("The \"Use device controls\" switch is not available on this device (", ((unnamed.Unavailable) trivialReading).reason, ")"), evidence, null);
                            } else if (trivialReading instanceof unnamed.Failed) {
                                outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("The \"Use device controls\" switch could not be read (", ((unnamed.Failed) trivialReading).reason, ")"), evidence, null);
                            } else {
                                WhenBranches.noneMatched();
                            }
                            break;
                        case 1:
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Device controls open only after unlocking the phone", evidence, null);
                            break;
                        // An unset show switch passes with the same message as off.
                        case 2:
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Device controls open only after unlocking the phone", evidence, null);
                            break;
                        case 3:
                            outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unexpected value \"", state, "\" for lockscreen_show_controls"), evidence, null);
                            break;
                        default:
                            WhenBranches.noneMatched();
                            break;
                    }
                } else if (showReading instanceof unnamed.Unavailable) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("The \"Show device controls\" switch is not available on this device (", ((unnamed.Unavailable) showReading).reason, ")"), evidence, null);
                } else if (showReading instanceof unnamed.Failed) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("The \"Show device controls\" switch could not be read (", ((unnamed.Failed) showReading).reason, ")"), evidence, null);
                } else {
                    WhenBranches.noneMatched();
                }
                return outcome;
            }
            case 4: {
                // Both notification readings come from the secure table and both appear in the
                // evidence, whichever one decides the verdict.
                unnamed.InstalledAppsResult showReading = settings.secure("lock_screen_show_notifications");
                unnamed.InstalledAppsResult contentReading = settings.secure("lock_screen_allow_private_notifications");
                java.util.List evidence = ListFactory.listOf(new unnamed.CheckItem[]{Formatting.buildCheck(showReading, "lock_screen_show_notifications"), Formatting.buildCheck(contentReading, "lock_screen_allow_private_notifications")});
                unnamed.CheckOutcome outcome = null;
                if (showReading instanceof unnamed.AppList) {
                    String showState = (String) ((unnamed.AppList) showReading).value;
                    // Show on or unset defers to the content switch, show off passes outright, and
                    // unrecognized show text is UNKNOWN.
                    switch (Formatting.parseToggleOrDefault(6, showState, null).ordinal()) {
                        case 0:
                        case 2: {
                            // notifications shown or unset: the content setting decides
                            if (contentReading instanceof unnamed.AppList) {
                                String contentState = (String) ((unnamed.AppList) contentReading).value;
                                switch (Formatting.parseToggleOrDefault(6, contentState, null).ordinal()) {
                                    case 0:
                                        outcome = new unnamed.CheckOutcome(CheckStatus.FAIL, "Notification content is visible on the lock screen", evidence, null);
                                        break;
                                    case 1:
                                        outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "The lock screen hides sensitive notification content", evidence, null);
                                        break;
                                    case 2:
                                        // Unlike an unset show switch, an unset content switch is
                                        // given no default and stays UNKNOWN.
                                        outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, "lock_screen_allow_private_notifications is not set", evidence, null);
                                        break;
                                    case 3:
                                        outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unexpected value \"", contentState, "\" for lock_screen_allow_private_notifications"), evidence, null);
                                        break;
                                    default:
                                        WhenBranches.noneMatched();
                                        break;
                                }
                            } else if (contentReading instanceof unnamed.Unavailable) {
                                // The content switch's Unavailable or Failed state decides here,
                                // because the show switch already left the verdict to it.
                                outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("Lock screen notification content is not available on this device (", ((unnamed.Unavailable) contentReading).reason, ")"), evidence, null);
                            } else if (contentReading instanceof unnamed.Failed) {
                                outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Lock screen notification content could not be read (", ((unnamed.Failed) contentReading).reason, ")"), evidence, null);
                            } else {
                                WhenBranches.noneMatched();
                            }
                            break;
                        }
                        case 1: {
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "No notifications are shown on the lock screen", evidence, null);
                            break;
                        }
                        case 3: {
                            outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unexpected value \"", showState, "\" for lock_screen_show_notifications"), evidence, null);
                            break;
                        }
                        default:
                            WhenBranches.noneMatched();
                            break;
                    }
                } else if (showReading instanceof unnamed.Unavailable) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("Lock screen notification setting is not available on this device (", ((unnamed.Unavailable) showReading).reason, ")"), evidence, null);
                } else if (showReading instanceof unnamed.Failed) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Lock screen notification setting could not be read (", ((unnamed.Failed) showReading).reason, ")"), evidence, null);
                } else {
                    WhenBranches.noneMatched();
                }
                return outcome;
            }
            case 5: {
                // notification_history_enabled is read from the secure table, and its evidence row
                // uses buildCheck without a default note.
                unnamed.InstalledAppsResult reading = settings.secure("notification_history_enabled");
                java.util.List evidence = ListFactory.singleton(Formatting.buildCheck(reading, "notification_history_enabled"));
                unnamed.CheckOutcome outcome = null;
                if (reading instanceof unnamed.AppList) {
                    String state = (String) ((unnamed.AppList) reading).value;
                    switch (Formatting.parseToggleOrDefault(6, state, null).ordinal()) {
                        case 0:
                            outcome = new unnamed.CheckOutcome(CheckStatus.FAIL, "Notification history is on", evidence, null);
                            break;
                        case 1:
                        case 2:
                            // an unset value counts as off
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Notification history is off", evidence, null);
                            break;
                        case 3:
                            outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unexpected value \"", state, "\" for notification_history_enabled"), evidence, null);
                            break;
                        default:
                            WhenBranches.noneMatched();
                            break;
                    }
                } else if (reading instanceof unnamed.Unavailable) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("Notification history setting is not available on this device (", ((unnamed.Unavailable) reading).reason, ")"), evidence, null);
                } else if (reading instanceof unnamed.Failed) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Notification history setting could not be read (", ((unnamed.Failed) reading).reason, ")"), evidence, null);
                } else {
                    WhenBranches.noneMatched();
                }
                return outcome;
            }
            case 6: {
                // show_password is one of the two settings here read from the system table, with
                // screen_off_timeout.
                unnamed.InstalledAppsResult reading = settings.system("show_password");
                java.util.List evidence = ListFactory.singleton(Formatting.buildCheck(reading, "show_password"));
                unnamed.CheckOutcome outcome = null;
                if (reading instanceof unnamed.AppList) {
                    String state = (String) ((unnamed.AppList) reading).value;
                    switch (Formatting.parseToggleOrDefault(6, state, null).ordinal()) {
                        case 0:
                            outcome = new unnamed.CheckOutcome(CheckStatus.FAIL, "Typed password characters are shown briefly", evidence, null);
                            break;
                        case 1:
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Password characters stay hidden while you type", evidence, null);
                            break;
                        case 2:
                            // unset means Android's default, which shows the characters
                            outcome = new unnamed.CheckOutcome(CheckStatus.FAIL, "Typed password characters are shown briefly (Android default)", evidence, null);
                            break;
                        case 3:
                            outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unexpected value \"", state, "\" for show_password"), evidence, null);
                            break;
                        default:
                            WhenBranches.noneMatched();
                            break;
                    }
                } else if (reading instanceof unnamed.Unavailable) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("Password visibility is not available on this device (", ((unnamed.Unavailable) reading).reason, ")"), evidence, null);
                } else if (reading instanceof unnamed.Failed) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Password visibility could not be read (", ((unnamed.Failed) reading).reason, ")"), evidence, null);
                } else {
                    WhenBranches.noneMatched();
                }
                return outcome;
            }
            case 7: {
                // Each reading is paired with its display label so the messages below can name the
                // switches; index 0 is Wi-Fi and index 1 Bluetooth, which the evidence line relies
                // on.
                java.util.List readings = ListFactory.listOf(new PairValue[]{new PairValue("Wi-Fi scanning", settings.global("wifi_scan_always_enabled")),
                        new PairValue("Bluetooth scanning", settings.global("ble_scan_always_enabled"))});
                // The evidence rows come from describeSetting, so an unset switch is shown as off
                // there too, in line with the mapping in the loop below.
                java.util.List evidence = ListFactory.listOf(new unnamed.CheckItem[]{describeSetting((unnamed.InstalledAppsResult) ((PairValue) readings.get(0)).second, "wifi_scan_always_enabled"), describeSetting((unnamed.InstalledAppsResult) ((PairValue) readings.get(1)).second, "ble_scan_always_enabled")});
                Iterable<PairValue> pairs = readings;
                java.util.ArrayList names = new java.util.ArrayList(CollectionUtils.copyOf(pairs));
                // The loop appends a label and state pair to names for each reading; a recognized
                // on or off passes through, and an unrecognized value keeps its own state.
                for (Object element : pairs) {
                    String first = (String) ((PairValue) element).first;
                    unnamed.InstalledAppsResult result = (unnamed.InstalledAppsResult) ((PairValue) element).second;
                    ToggleState parse = result instanceof unnamed.AppList ? Formatting.parseToggleOrDefault(6, (String) ((unnamed.AppList) result).value, null) : null;
                    // unreadable stays null, unset counts as off
                    names.add(new PairValue(first, parse == null ? null : parse != ToggleState.UNSET ? parse : ToggleState.OFF));
                }

                // Collects the pairs whose state is ON; one switch on is enough for FAIL, even if
                // the other could not be read.
                java.util.ArrayList active = new java.util.ArrayList();
                java.util.Iterator iterator;
                for (iterator = ((java.util.List) names).iterator(); iterator.hasNext(); ) {
                    Object next = iterator.next();
                    if (((PairValue) next).second == ToggleState.ON) {
                        active.add(next);
                    }
                }

                // activeNames holds the labels of the switches that are on, and its size picks
                // "is" or "are" in the message.
                java.util.ArrayList activeNames = new java.util.ArrayList(CollectionUtils.copyOf((java.util.List) active));
                for (Object element : (java.util.List) active) {
                    activeNames.add((String) ((PairValue) element).first);
                }

                unnamed.CheckOutcome outcome;
                if (!((java.util.List) activeNames).isEmpty()) {
                    String joined = ListUtils.joinToString((java.util.List) activeNames, " and ", null, null, null, 62);
                    // Example: both on gives "Wi-Fi scanning and Bluetooth scanning are on"; only
                    // Bluetooth on gives "Bluetooth scanning is on".
                    outcome = new unnamed.CheckOutcome(CheckStatus.FAIL, Strings.concat(joined, " ", activeNames.size() == 1 ? "is" : "are", " on"), evidence, null);
                } else {
                    // With nothing on, any state other than OFF (null from an unreadable reading,
                    // or an unrecognized value) blocks the PASS, since unset has already been
                    // mapped to OFF.
                    boolean undecidedFound = false;
                    for (Object element : (java.util.List) names) {
                        if (((PairValue) element).second != ToggleState.OFF) {
                            undecidedFound = true;
                            break;
                        }
                    }
                    if (undecidedFound) {
                        java.util.ArrayList undecided = new java.util.ArrayList();
                        for (iterator = ((java.util.List) names).iterator(); iterator.hasNext(); ) {
                            Object next = iterator.next();
                            if (((PairValue) next).second != ToggleState.OFF) {
                                undecided.add(next);
                            }
                        }

                        java.util.ArrayList undecidedNames = new java.util.ArrayList(CollectionUtils.copyOf((java.util.List) undecided));
                        for (Object element : (java.util.List) undecided) {
                            undecidedNames.add((String) ((PairValue) element).first);
                        }

                        // Example: Wi-Fi off and a Failed Bluetooth reading give "Could not tell
                        // whether Bluetooth scanning is on"; when both are undecided their labels
                        // are joined with " or ".
                        outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Could not tell whether ", ListUtils.joinToString((java.util.List) undecidedNames, " or ", null, null, null, 62), " is on"), evidence, null);
                    } else {
                        // Reached only when the loop above found no state other than OFF.
                        outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Wi-Fi and Bluetooth scanning are off", evidence, null);
                    }
                }
                return outcome;
            }
            case 8: {
                // screen_off_timeout is read from the system table as a count of milliseconds, as
                // its evidence label says.
                unnamed.InstalledAppsResult reading = settings.system("screen_off_timeout");
                java.util.List evidence = ListFactory.singleton(Formatting.buildCheck(reading, "screen_off_timeout (ms)"));
                unnamed.CheckOutcome outcome = null;
                if (reading instanceof unnamed.AppList) {
                    String value = (String) ((unnamed.AppList) reading).value;
                    Long parsed = null;
                    // A null value skips parsing and leaves parsed null; trimming lets a value
                    // with surrounding spaces still parse.
                    if (value != null) {
                        CharSequence trimmed = TextUtils.trim((CharSequence) value);
                        if (trimmed != null) {
                            parsed = IntegerParser.parseLong(trimmed.toString(), 10);
                        }
                    }
                    Long timeoutMs = parsed;
                    // Only a positive value below 2147483647 counts as a real timeout; timeoutMs
                    // is null when the value is missing or IntegerParser.parseLong gives null.
                    if (timeoutMs != null && timeoutMs > 0 && timeoutMs < 2147483647L) {
                        // Example: 30000 passes with a duration in seconds, 120000 passes at
                        // exactly 2 minutes, and 600000 fails as 10 minutes.
                        outcome = timeoutMs <= 120000 ?
                                new unnamed.CheckOutcome(CheckStatus.PASS, "Screen turns off after ".concat(formatDuration(timeoutMs)), evidence, null) :
                                new unnamed.CheckOutcome(CheckStatus.FAIL, "Screen stays on for ".concat(formatDuration(timeoutMs)), evidence, null);
                    } else {
                        // Missing or unparsable text is UNKNOWN, and a missing value is shown as
                        // "(not set)" in the message.
                        outcome = timeoutMs == null ?
                                new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unrecognized screen timeout \"", value != null ? value : "(not set)", "\""), evidence, null) :
                                // zero, negative, or 2147483647 and above: reported as never timing out
                                new unnamed.CheckOutcome(CheckStatus.FAIL, "Screen never turns off by itself", evidence, null);
                    }
                } else if (reading instanceof unnamed.Unavailable) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("Screen timeout is not available on this device (", ((unnamed.Unavailable) reading).reason, ")"), evidence, null);
                } else if (reading instanceof unnamed.Failed) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Screen timeout could not be read (", ((unnamed.Failed) reading).reason, ")"), evidence, null);
                } else {
                    WhenBranches.noneMatched();
                }
                return outcome;
            }
            case 9: {
                // stay_on_while_plugged_in is read from the global table and parsed as an integer
                // rather than as an on or off toggle.
                unnamed.InstalledAppsResult reading = settings.global("stay_on_while_plugged_in");
                java.util.List evidence = ListFactory.singleton(Formatting.buildCheck(reading, "stay_on_while_plugged_in"));
                unnamed.CheckOutcome outcome = null;
                if (reading instanceof unnamed.AppList) {
                    String raw = (String) ((unnamed.AppList) reading).value;
                    Integer parsed = null;
                    if (raw != null) {
                        CharSequence trimmed = TextUtils.trim((CharSequence) raw);
                        if (trimmed != null) {
                            parsed = IntegerParser.parseInt(trimmed.toString());
                        }
                    }
                    Integer value = parsed;
                    // Checked in order: missing value, then text for which IntegerParser.parseInt
                    // gave null, then zero. For example, "0" passes, " 3 " trims to 3 and fails,
                    // and a missing value is UNKNOWN.
                    outcome = raw == null ?
                            new unnamed.CheckOutcome(CheckStatus.UNKNOWN, "stay_on_while_plugged_in is not set", evidence, null) :
                            value == null ?
                                    new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unexpected value \"", raw, "\" for stay_on_while_plugged_in"), evidence, null) :
                                    value == 0 ?
                                            new unnamed.CheckOutcome(CheckStatus.PASS, "The screen turns off and locks while charging", evidence, null) :
                                            new unnamed.CheckOutcome(CheckStatus.FAIL, "The screen stays on, unlocked, while charging", evidence, null);
                } else if (reading instanceof unnamed.Unavailable) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("Stay awake setting is not available on this device (", ((unnamed.Unavailable) reading).reason, ")"), evidence, null);
                } else if (reading instanceof unnamed.Failed) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Stay awake setting could not be read (", ((unnamed.Failed) reading).reason, ")"), evidence, null);
                } else {
                    WhenBranches.noneMatched();
                }
                return outcome;
            }
            default: {
                // The default branch serves mode 10, wireless debugging, and reads
                // adb_wifi_enabled from the global table.
                unnamed.InstalledAppsResult reading = settings.global("adb_wifi_enabled");
                java.util.List evidence = ListFactory.singleton(Formatting.buildCheck(reading, "adb_wifi_enabled"));
                unnamed.CheckOutcome outcome = null;
                if (reading instanceof unnamed.AppList) {
                    String state = (String) ((unnamed.AppList) reading).value;
                    // Only an explicit on fails; an unset value is UNKNOWN rather than taken as
                    // off.
                    switch (Formatting.parseToggleOrDefault(6, state, null).ordinal()) {
                        case 0:
                            outcome = new unnamed.CheckOutcome(CheckStatus.FAIL, "Wireless debugging is on", evidence, null);
                            break;
                        case 1:
                            outcome = new unnamed.CheckOutcome(CheckStatus.PASS, "Wireless debugging is off", evidence, null);
                            break;
                        case 2:
                            outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, "adb_wifi_enabled is not set", evidence, null);
                            break;
                        case 3:
                            outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Unexpected value \"", state, "\" for adb_wifi_enabled"), evidence, null);
                            break;
                        default:
                            WhenBranches.noneMatched();
                            break;
                    }
                } else if (reading instanceof unnamed.Unavailable) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNSUPPORTED, Strings.concat("Wireless debugging state is not available on this device (", ((unnamed.Unavailable) reading).reason, ")"), evidence, null);
                } else if (reading instanceof unnamed.Failed) {
                    outcome = new unnamed.CheckOutcome(CheckStatus.UNKNOWN, Strings.concat("Wireless debugging state could not be read (", ((unnamed.Failed) reading).reason, ")"), evidence, null);
                } else {
                    WhenBranches.noneMatched();
                }
                return outcome;
            }
        }
    }
}
