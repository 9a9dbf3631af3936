/*
 * Audits several device settings and app behaviours, one audit per instance, chosen by the variant
 * byte that each constructor sets. A constructor stores three collaborators in primary, secondary
 * and tertiary and builds the CheckDefinition that getScope returns. produce then switches on
 * variant, casts those fields back to the types that constructor stored, and reads data through
 * them as CheckResult values (CheckSuccess, CheckFailure or CheckError). Each audit parses service
 * dumps, settings or package lists into a CheckOutcome carrying a status, a summary, CheckItem
 * rows and an optional severity. No field changes after construction, so the one ordering rule is
 * that a constructor and its produce branch must agree on which field holds which object.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

/**
 * Variant numbers map to audits as follows: 0 default USB configuration, 1 apps with background
 * traits, 2 hotspot security, 3 device or profile owner, 4 Hotspot 2.0, 5 printing services, 6 one
 * app-op, 7 spell checker, and 8 banking-trojan permissions, which produce reaches through its
 * default branch.
 */
public final class SettingsAuditCheck implements AuditCheckContract {

    /**
     * Set only by the constructors, to a value from 0 to 8. produce runs its default branch, the
     * banking-trojan audit, for every value that has no case of its own, 8 included.
     */
    public final byte variant;

    /**
     * Typed as Object so that one set of fields serves every variant. produce and the private
     * check methods cast it back, so a constructor that stored another type would make that cast
     * throw ClassCastException at scan time. It holds DeviceServices for variants 0, 2, 4, 5 and
     * 6, SettingsProbe for 3, PackageQueries for 1 and 8, and GlobalSettings for 7.
     */
    public final Object primary;
    /**
     * Second collaborator: GlobalSettings, possibly null, for 4; the root USB reader Action for 0;
     * LabelResolver for 1, 5, 7 and 8; TetheringStateReader for 3; the AppOpsCheckSpec for 6; and
     * the root hotspot reader Action for 2.
     */
    public final Object secondary;
    /**
     * Third collaborator: the support Action for 4, the SHIZUKU USB reader for 0, PackageResolver
     * for 7, the print-plugin Action for 5, LabelResolver for 3 and 6, ObjectHolder for 1,
     * MotionEventHolder for 8, and GlobalSettings, possibly null, for 2.
     */
    public final Object tertiary;

    /**
     * Built once in each constructor, from fixed text or, for variant 6, from the AppOpsCheckSpec.
     * getScope returns it unchanged, and variant 0 also reads its title to label the USB row and
     * its summaries.
     */
    public final CheckDefinition definition;

    /**
     * Variant 4, the Hotspot 2.0 audit. settings may be null: the explanation then offers only the
     * generic Wi-Fi settings screen and no setting key, and checkHotspot20 skips the global switch
     * and decides from the wifi dump alone. hotspot20Supported is not called here; checkHotspot20
     * invokes it on every scan and casts its result to Boolean.
     */
    public SettingsAuditCheck(DeviceServices services, GlobalSettings settings, Action hotspot20Supported) {
        variant = 4;
        this.primary = services;
        this.secondary = settings;
        this.tertiary = hotspot20Supported;
        Object companion = CheckDefinition.Companion;
        // With a GlobalSettings present, the specific configure-Wi-Fi activity is listed ahead of
        // the generic Wi-Fi settings action; without one, only the generic action remains.
        List screens = settings != null
                ? CollectionsKt.listOf(new String[]{"com.android.settings/.Settings$ConfigureWifiSettingsActivity",
                "android.settings.WIFI_SETTINGS"}) : CollectionsKt.listOf("android.settings.WIFI_SETTINGS");
        // The same global key that checkHotspot20 reads on API 30 to 32. It is attached only when
        // a GlobalSettings exists to read it.
        String settingKey = settings != null ? "wifi_hotspot20_enable" : null;
        Explanation explain = new Explanation("On Samsung, open Wi-Fi \u203a More options (\u22ee) \u203a Advanced \u203a Hotspot 2.0 and turn it off if you do not use it. On other phones, look for Passpoint in Wi-Fi preferences.",
                screens, null, null, settingKey, 12);
        // Only DUMP is declared, matching the "wifi" service dump that checkHotspot20 reads for
        // the switch and the provider list.
        Set methods = SetsKt.setOf(PrivilegeMethod.DUMP);
        CheckTiming timing = CheckTimings.standard;
        long timeout = ng.I(20, DurationUnit.SECONDS);
        definition = new CheckDefinition("NETW-3107", Category.NETWORK, "Hotspot 2.0 (Passpoint)", Severity.NOTICE,
                "Passpoint lets your phone automatically join participating Wi-Fi networks using trusted provider profiles. Keeping it enabled allows automatic connections through those profiles. Review the switch and any saved providers if you do not use this feature.",
                explain, 0, methods, timeout, "Hotspot 2.0 (Passpoint) is enabled", 64);
    }

    /**
     * Variant 0, the default USB configuration audit. produce tries the "usb" dump from services
     * first. rootUsbReader and shizukuUsbReader are Actions it runs only as fallbacks, each only
     * when no CheckSuccess exists yet and the scan holds the matching privilege; the SHIZUKU
     * reader goes before the ROOT reader.
     */
    public SettingsAuditCheck(DeviceServices services, Action rootUsbReader, Action shizukuUsbReader) {
        variant = 0;
        this.primary = services;
        this.secondary = rootUsbReader;
        this.tertiary = shizukuUsbReader;
        Object companion = CheckDefinition.Companion;
        // The explanation links only the developer options screen, which its text names as the
        // place where the USB default is set.
        List screens = CollectionsKt.listOf("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
        Explanation explain = new Explanation("Open Settings \u203a Developer options \u203a Default USB configuration and choose No data transfer (called Charging phone only on some devices).", screens, null, null, null, 28);
        Set methods = SetsKt.setOf(PrivilegeMethod.DUMP);
        CheckTiming timing = CheckTimings.standard;
        long timeout = ng.I(10, DurationUnit.SECONDS);
        definition = new CheckDefinition("ACCS-2102", Category.ACCESS_CONTROL, "Default USB configuration", Severity.NOTICE, "The default in Developer options determines which USB data functions Android can enable automatically when the phone is unlocked. Choose charging only and select a data mode for individual connections when you need it.", explain, 28, methods, timeout, "a USB data mode is set as the default in Developer options");
    }

    /**
     * Variant 7, the spell checker inventory. No privilege methods and a zero timeout are passed,
     * unlike the dump-based variants, because checkSpellChecker only reads global settings and
     * asks PackageResolver whether the selected service is available.
     */
    public SettingsAuditCheck(GlobalSettings settings, LabelResolver labels, PackageResolver vendor) {
        variant = 7;
        this.primary = settings;
        this.secondary = labels;
        this.tertiary = vendor;
        Object companion = CheckDefinition.Companion;
        List screens = CollectionsKt.listOf("com.android.settings/.Settings$LanguageAndInputSettingsActivity");
        Explanation explain = new Explanation("Search Settings for Spell checker to see the selected service or turn spell checking off.", screens, null, null, null, 28);
        definition = new CheckDefinition("APPS-4021", Category.APPS, "Active spell checker", Severity.INFO, "Android can send text to the selected spell checker for suggestions. This displays the service that is configured and enabled for this profile.", explain, 0, null, 0L, "never (reports the enabled spell checker)", 448);
    }

    /**
     * Variant 5, the printing service inventory. services supplies the "print" dump, labels turns
     * package names into app labels for each row, and printPlugins is an Action that is consulted
     * only when the dump can't be parsed into per-profile switches.
     */
    public SettingsAuditCheck(DeviceServices services, LabelResolver labels, Action printPlugins) {
        variant = 5;
        this.primary = services;
        this.secondary = labels;
        this.tertiary = printPlugins;
        Object companion = CheckDefinition.Companion;
        List screens = CollectionsKt.listOf("android.settings.ACTION_PRINT_SETTINGS");
        Explanation explain = new Explanation("Open Printing in Settings to turn off plugins you no longer use.", screens, null, null, null, 28);
        Set methods = SetsKt.setOf(PrivilegeMethod.DUMP);
        CheckTiming timing = CheckTimings.standard;
        long timeout = ng.I(20, DurationUnit.SECONDS);
        definition = new CheckDefinition("APPS-4110", Category.APPS, "Printing services", Severity.INFO, "An enabled printing service can discover printers and handle documents you send to it. This inventory shows installed plugins and their switches in this profile.", explain, 28, methods, timeout, "never (inventory of installed printing services and their switches)");
    }

    /**
     * Variant 3, the device and profile owner audit. probe lists active admins, platform provides
     * the Context through which produce obtains DevicePolicyManager, and labels feeds
     * NameMap.installedByPackage so that each owner's install source can be shown.
     */
    public SettingsAuditCheck(SettingsProbe probe, TetheringStateReader platform, LabelResolver labels) {
        variant = 3;
        this.primary = probe;
        this.secondary = platform;
        this.tertiary = labels;
        Object companion = CheckDefinition.Companion;
        List screens = CollectionsKt.listOf(new String[]{"com.android.settings/.DeviceAdminSettings", "android.settings.SECURITY_SETTINGS"});
        Explanation explain = new Explanation("If the phone belongs to your employer or school, this is expected: ask them what they can see. If it is your own phone and you don't recognize the app, back up your data and erase the phone (factory reset): an owner can't be removed like an ordinary app.", screens, null, null, null, 28);
        definition = new CheckDefinition("INTG-1031", Category.DEVICE_INTEGRITY, "Not managed by an organization", Severity.INFO, "A device owner controls the whole phone: it can install and remove apps, read which apps you use, route your traffic, add certificates and erase everything, and settings it locks can't be changed by you. A profile owner has the same reach inside its profile. An employer or school sets this up on phones it hands out; on a phone you bought yourself, an owner set up from a computer with adb is how some monitoring apps take control. This check is for your information and doesn't count in the score, unless the owner came from outside an app store.", explain, 0, null, 0L, "a device or profile owner manages this user, or an organization owns the phone (information only; a warning when the owner came from outside an app store)", 448);
    }

    /**
     * Variant 1, apps with background traits. packages yields the user app list, labels the
     * installed app list used to build the inventory, and batteryLimits reports which flagged
     * packages are exempt from battery optimisation.
     */
    public SettingsAuditCheck(PackageQueries packages, LabelResolver labels, ObjectHolder batteryLimits) {
        variant = 1;
        this.primary = packages;
        this.secondary = labels;
        this.tertiary = batteryLimits;
        Object companion = CheckDefinition.Companion;
        List screens = CollectionsKt.listOf("android.settings.MANAGE_APPLICATIONS_SETTINGS");
        Explanation explain = new Explanation("Uninstall apps listed here that you don't recognize. For an add-on you use, check that the app it belongs to is one you trust.", screens, null, null, null, 28);
        CheckTiming timing = CheckTimings.standard;
        long timeout = ng.I(30, DurationUnit.SECONDS);
        definition = new CheckDefinition("SUSP-5002", Category.SUSPICIOUS_APPS, "Hidden apps set up to run in the background", Severity.WARNING, "An app you can't open from the app drawer has little reason to start by itself, yet adware does: it starts with the phone, keeps a service running and pops up over other apps. Droynis lists apps without a visible app drawer icon that declare one of these: starting when the phone starts, foreground services, drawing over other apps, full-screen pop-ups, or skipping battery limits. Add-ons such as plugins often have no icon of their own; from an app store they are listed, not counted.", explain, 0, null, timeout, "an app that hides from the app drawer, or one without an icon from outside an app store, declares it starts at boot, runs foreground services, draws over other apps, shows full-screen pop-ups or skips battery limits (critical when it hides and came from outside an app store)", 192);
    }

    /**
     * Variant 8, banking-trojan permissions, handled in the default branch of produce because
     * there is no case 8. accessibility reports which accessibility services are on, and it is
     * queried only when at least one app matches all three permission conditions.
     */
    public SettingsAuditCheck(PackageQueries packages, LabelResolver labels, MotionEventHolder accessibility) {
        variant = 8;
        this.primary = packages;
        this.secondary = labels;
        this.tertiary = accessibility;
        Object companion = CheckDefinition.Companion;
        List screens = CollectionsKt.listOf(new String[]{"android.settings.ACCESSIBILITY_SETTINGS", "android.settings.MANAGE_APPLICATIONS_SETTINGS"});
        Explanation explain = new Explanation("Uninstall apps listed here that you don't recognize. For one you keep, turn its accessibility service off while you don't need it (Settings \u203a Accessibility) and remove its SMS permission.", screens, null, null, null, 28);
        CheckTiming timing = CheckTimings.standard;
        long timeout = ng.I(30, DurationUnit.SECONDS);
        definition = new CheckDefinition("SUSP-5005", Category.SUSPICIOUS_APPS, "Apps with banking-trojan permissions", Severity.WARNING, "Banking trojans need three things together: an accessibility service to read the screen and tap for you, SMS access to catch login codes, and drawing over other apps to show fake login screens. Droynis lists installed apps that ask for all three. Automation apps such as Tasker and MacroDroid ask for them too; trust them if you use them.", explain, 0, null, timeout, "an installed app declares an accessibility service and asks for SMS and to draw over other apps (critical when it came from outside an app store or its accessibility service is on)", 192);
    }

    /**
     * Variant 6, one app-op audit per AppOpsCheckSpec. Unlike the other constructors, the first
     * parameter goes to secondary and services goes to primary; checkAppOps and buildAppRow cast
     * against exactly this layout. Every definition field except the privilege methods and the
     * timeout comes from the spec.
     */
    public SettingsAuditCheck(AppOpsCheckSpec spec, DeviceServices services, LabelResolver labels) {
        variant = 6;
        this.secondary = spec;
        this.primary = services;
        this.tertiary = labels;
        Object companion = CheckDefinition.Companion;
        String id = spec.id;
        CheckCategory category = spec.category;
        String title = spec.title;
        Severity severity = spec.severity;
        // concat adds the fixed sentence with only a leading space, so the spec's own text has to
        // supply its final punctuation.
        String description = spec.description.concat(" Android keeps this in its app-ops service, which only the ADB or Shizuku tier can read.");
        Explanation explain = spec.explanation;
        byte weight = spec.weight;
        // The definition lists both DUMP and PACKAGE_USAGE_STATS, while checkAppOps itself reads
        // the modes only from the "appops" dump through DeviceServices.
        Set methods = ArraysKt.toSet(new PrivilegeMethod[]{PrivilegeMethod.DUMP, PrivilegeMethod.PACKAGE_USAGE_STATS});
        CheckTiming timing = CheckTimings.standard;
        long timeout = ng.I(15, DurationUnit.SECONDS);
        String trigger = spec.trigger;
        definition = new CheckDefinition(id, category, title, severity, description, explain, weight, methods, timeout, trigger);
    }

    /**
     * Variant 2, hotspot security. On API 34 and later, produce parses the "wifi" dump. Below that
     * it needs ROOT and invokes rootHotspotReader, and settings, which may be null, supplies the
     * wifi_ap_timeout_setting value that is passed to evaluateHotspot.
     */
    public SettingsAuditCheck(DeviceServices services, Action rootHotspotReader, GlobalSettings settings) {
        variant = 2;
        this.primary = services;
        this.secondary = rootHotspotReader;
        this.tertiary = settings;
        Object companion = CheckDefinition.Companion;
        List screens = CollectionsKt.listOf(new String[]{"com.android.settings.WIFI_TETHER_SETTINGS", "android.settings.TETHER_SETTINGS", "android.settings.WIRELESS_SETTINGS"});
        Explanation explain = new Explanation("Open Settings \u203a Network & internet \u203a Hotspot & tethering \u203a Wi-Fi hotspot. Set Security to WPA3-Personal, or WPA2/WPA3-Personal if older devices must join, with a long password, and turn on \"Turn off hotspot automatically\".", screens, null, null, null, 28);
        Set methods = SetsKt.setOf(PrivilegeMethod.DUMP);
        CheckTiming timing = CheckTimings.standard;
        long timeout = ng.I(20, DurationUnit.SECONDS);
        definition = new CheckDefinition("NETW-3103", Category.NETWORK, "Hotspot security", Severity.NOTICE, "While the hotspot is on, every device that joins it uses your mobile data and shares a network with your phone. Without a password (security None, or Enhanced Open, which only encrypts the radio link) anyone in range can join. A hotspot that turns itself off once no device is connected isn't left on by accident. Android keeps these settings in its Wi-Fi service, which only the ADB, Shizuku or root tier can read.", explain, 30, methods, timeout, "the hotspot has no password (a warning), or doesn't turn off by itself when no device is connected");
    }

    /**
     * Turns a parsed Hotspot into a CheckOutcome. source labels the security and password rows.
     * timeoutSetting is null on the API 34 dump path; otherwise it is the global timeout read,
     * which may be a success with a null value, a CheckFailure or a CheckError. Verdicts are
     * tested in a fixed order: unknown security type, then contradictory password, then open
     * hotspot, then auto-off being off, unknown or on.
     */
    public static CheckOutcome evaluateHotspot(Hotspot config, ProbeLabel source, CheckResult timeoutSetting) {
        Set openTypes = HotspotParser.openSecurityTypes;
        int securityType = config.securityType;
        boolean hasPassphrase = config.hasPassword;
        Integer timeoutMinutes = config.samsungDefaultMinutes;
        boolean autoShutdown = config.autoShutdown;
        // Floor used when a positive timeout under one second would otherwise be shown as zero
        // seconds.
        int minimumSeconds = 1;
        String securityName;
        // Maps the numeric security type to display text. Any number outside 0 to 5 leaves
        // securityName null, which later gives an UNKNOWN outcome naming the raw number rather
        // than a guessed name.
        switch (securityType) {
            case 0:
                securityName = "None";
                break;
            case 1:
                securityName = "WPA2-Personal";
                break;
            case 2:
                securityName = "WPA2/WPA3-Personal";
                break;
            case 3:
                securityName = "WPA3-Personal";
                break;
            case 4:
                securityName = "Enhanced Open with an open fallback";
                break;
            case 5:
                securityName = "Enhanced Open";
                break;
            default:
                securityName = null;
                break;
        }
        // Only a CheckSuccess supplies a value. A failure or error leaves timeoutValue null, but
        // timeoutSetting itself stays non-null and still steers the auto-off decision below.
        CheckSuccess timeoutValue = timeoutSetting instanceof CheckSuccess ? (CheckSuccess) timeoutSetting : null;
        // An unset Samsung timeout with a carrier default in the config means the carrier default applies
        boolean usesCarrierDefault = timeoutValue != null && timeoutValue.value == null && timeoutMinutes != null;
        // Reads the setting as whole minutes after trimming. For example, " 10 " gives 10 and "0"
        // gives 0, while "-1", "abc" or a null value leave timeoutMinutes null. Outside the case
        // handled just above, the config's samsungDefaultMinutes is discarded.
        if (!usesCarrierDefault) {
            timeoutMinutes = null;
            if (timeoutValue != null) {
                String raw = (String) timeoutValue.value;
                if (raw != null) {
                    Integer parsed = StringsKt.toIntOrNull(StringsKt.trim(raw).toString());
                    if (parsed != null && parsed.intValue() >= 0) {
                        timeoutMinutes = parsed;
                    }
                }
            }
        }
        // Decides whether the hotspot turns off by itself, with null meaning unknown. For example,
        // 10 minutes gives true; 0 minutes gives true only when autoShutdown is set; no minutes, a
        // non-null timeoutSetting and autoShutdown false give null, because the setting could not
        // be read as a number; a null timeoutSetting, as on the dump path, falls back to
        // autoShutdown.
        Boolean autoOff;
        if (timeoutMinutes != null) {
            autoOff = timeoutMinutes.intValue() > 0 || autoShutdown;
        } else if (timeoutSetting != null && !autoShutdown) {
            autoOff = null;
        } else {
            autoOff = autoShutdown;
        }
        // The minutes drive the displayed delay when they are positive, or when they are zero and
        // autoShutdown is off. Zero minutes with autoShutdown on means the config's own
        // shutdownTimeoutMillis is shown instead.
        boolean useMinutes = timeoutMinutes != null && (timeoutMinutes.intValue() > 0 || !autoShutdown);
        ProbeLabel shutoffSource;
        // Chooses the probe that the auto-off row cites: a relabelled carrier-default source when
        // those minutes are used; the config's source when the answer comes from autoShutdown
        // alone; otherwise the timeout setting's own source, falling back to source when there is
        // none.
        if (useMinutes && usesCarrierDefault) {
            shutoffSource = new ProbeLabel("Samsung carrier hotspot timeout default", source.detail);
        } else if (!useMinutes && autoOff != null) {
            shutoffSource = source;
        } else {
            shutoffSource = timeoutSetting != null ? timeoutSetting.source() : null;
            if (shutoffSource == null) {
                shutoffSource = source;
            }
        }
        // Milliseconds for the note: minutes times 60000, so 10 minutes gives 600000. Otherwise
        // the config value is used, where zero or less means no explicit delay.
        long timeoutMillis;
        if (useMinutes) {
            // useMinutes already requires non-null minutes, so this guard only logs an illegal
            // state and returns null if that coupling is ever broken.
            if (timeoutMinutes == null) {
                ErrorLog.illegalState("Required value was null.");
                return null;
            }
            timeoutMillis = timeoutMinutes.longValue() * 60000L;
        } else {
            timeoutMillis = config.shutdownTimeoutMillis;
        }
        // An unrecognised type still gets a row, shown as "type " followed by its number, so the
        // raw value stays visible next to the UNKNOWN summary.
        CheckItem securityRow = new CheckItem("Hotspot security", securityName == null ? Strings.joinInt("type ", securityType) : securityName, source, null, false, null, null, 120);
        String none = "none";
        CheckItem passwordRow = new CheckItem("Hotspot password", hasPassphrase ? "set" : "none", source, null, false, null, null, 120);
        // Three-valued display: "on", "off", or null when autoOff is unknown.
        String autoOffValue = autoOff != null ? autoOff.booleanValue() ? "on" : "off" : null;
        String autoOffNote;
        // Note text for an enabled shutoff. For example, 500 ms gives 0 whole seconds and is shown
        // as 1 second; 45000 ms shows as 45 seconds; 90000 ms floors to 1 minute; minute counts
        // above Integer.MAX_VALUE are clamped before the int cast.
        if (Intrinsics.areEqual(autoOff, Boolean.TRUE)) {
            if (timeoutMillis <= 0L) {
                autoOffNote = "after Android's default time with no device connected";
            } else {
                String duration;
                if (timeoutMillis < 60000L) {
                    int seconds = (int) (timeoutMillis / 1000L);
                    duration = Formatting.plural("second", seconds >= 1 ? seconds : minimumSeconds);
                } else {
                    long minutes = timeoutMillis / 60000L;
                    duration = Formatting.plural("minute", (int) (minutes > 2147483647L ? 2147483647L : minutes));
                }
                autoOffNote = Strings.join3("after ", duration, " with no device connected");
            }
        } else if (Intrinsics.areEqual(autoOff, Boolean.FALSE)) {
            autoOffNote = null;
        } else {
            // A non-null Boolean here would have to be neither TRUE nor FALSE, so this is only an
            // exhaustiveness guard; null goes on to the unreadable-timeout note.
            if (autoOff != null) {
                ErrorLog.noWhenBranchMatched();
                return null;
            }
            autoOffNote = "Samsung's idle timeout was not readable";
        }
        List items = CollectionsKt.listOf(new CheckItem[]{securityRow, passwordRow,
                new CheckItem("Turn off hotspot automatically", autoOffValue, shutoffSource, autoOffNote, false, null, null, 112)});
        OutcomeStatus unknown = OutcomeStatus.UNKNOWN;
        // An unknown security type stops the evaluation here. The rows are still returned, but no
        // pass or fail is claimed.
        if (securityName == null) {
            String summary = TextJoin.surround(securityType, "The hotspot uses a security type Droynis doesn't know (", ")");
            return new CheckOutcome(unknown, summary, items, null);
        }
        // Types in openSecurityTypes must come without a passphrase, and every other type with
        // one. When the two flags agree, such as an open type with a password set or a non-open
        // type with none, the data contradicts itself and the outcome is UNKNOWN.
        boolean open = HotspotParser.openSecurityTypes.contains(securityType);
        if (open == hasPassphrase) {
            String summary = Strings.join4("The hotspot's settings don't add up: ", securityName, ", password ", hasPassphrase ? "set" : none);
            return new CheckOutcome(unknown, summary, items, null);
        }
        // Type 0 gets no suffix because its name is "None"; any other open type adds its name in
        // parentheses.
        String suffix = securityType == 0 ? "" : Strings.join3(" (", securityName, ")");
        Boolean off = Boolean.FALSE;
        OutcomeStatus fail = OutcomeStatus.FAIL;
        // Every open hotspot fails with WARNING severity. The only difference is whether the
        // summary also says it never turns off, which needs autoOff to be exactly FALSE; an
        // unknown autoOff takes the second summary.
        if (open) {
            boolean neverOff = Intrinsics.areEqual(autoOff, off);
            Severity warning = Severity.WARNING;
            if (neverOff) {
                String summary = Strings.join3("The hotspot has no password", suffix, " and doesn't turn off by itself");
                return new CheckOutcome(fail, summary, items, warning);
            }
            String summary = Strings.join3("The hotspot has no password", suffix, ": anyone in range can join it");
            return new CheckOutcome(fail, summary, items, warning);
        }
        // A passworded hotspot that stays on fails with no explicit severity, so it is not raised
        // to the warning used for open hotspots.
        if (Intrinsics.areEqual(autoOff, off)) {
            String summary = Strings.join3("The hotspot uses ", securityName, ", but doesn't turn off by itself when no device is connected");
            return new CheckOutcome(fail, summary, items, null);
        }
        // An unknown auto-off on a passworded hotspot gives UNKNOWN rather than PASS, so a pass
        // always rests on a confirmed shutoff.
        if (autoOff == null) {
            String summary = Strings.join3("The hotspot uses ", securityName, ", but its automatic shutoff could not be verified");
            return new CheckOutcome(unknown, summary, items, null);
        }
        String summary = Strings.join3("The hotspot uses ", securityName, " and turns off by itself when no device is connected");
        return new CheckOutcome(OutcomeStatus.PASS, summary, items, null);
    }

    /**
     * Variant 4. Reports whether Hotspot 2.0 is on and lists the saved provider profiles for the
     * scanning user. The switch comes from the global setting on API 30 to 32 when that holds a
     * known value, and otherwise from PasspointManager lines in the "wifi" dump; providers come
     * only from the dump. The result is FAIL when the switch is on, PASS when it is off and
     * UNKNOWN when it can't be read.
     */
    private final Object checkHotspot20(ScanContext config, su continuation) {
        // tertiary must be the support Action. A false answer stops here with UNSUPPORTED before
        // any setting or dump is read.
        boolean supported = (Boolean) ((Action) this.tertiary).invoke();
        OutcomeStatus unsupported = OutcomeStatus.UNSUPPORTED;
        List lines = h70.e;
        if (!supported) {
            return new CheckOutcome(unsupported, "This device does not advertise Hotspot 2.0 support", lines, null);
        }
        int sdk = config.sdkInt;
        GlobalSettings settings;
        CheckResult samsungSwitch;
        // The global switch is consulted only on API 30 to 32 and only when a GlobalSettings was
        // supplied. On other levels samsungSwitch stays null and the dump decides.
        if (30 <= sdk && sdk < 33 && (settings = (GlobalSettings) this.secondary) != null) {
            samsungSwitch = settings.read("wifi_hotspot20_enable");
        } else {
            samsungSwitch = null;
        }
        CheckSuccess samsungValue = samsungSwitch instanceof CheckSuccess ? (CheckSuccess) samsungSwitch : null;
        String raw;
        String trimmed;
        if (samsungValue != null && (raw = (String) samsungValue.value) != null) {
            trimmed = StringsKt.trim(raw).toString();
        } else {
            trimmed = null;
        }
        Boolean samsungEnabled = null;
        // Known setting values: "0" and "2" read as off, "1" and "3" as on. Any other text leaves
        // samsungEnabled null, so the dump is parsed for the switch instead.
        if (trimmed != null) {
            switch (trimmed) {
                case "0":
                case "2":
                    samsungEnabled = Boolean.FALSE;
                    break;
                case "1":
                case "3":
                    samsungEnabled = Boolean.TRUE;
                    break;
            }
        }
        // The dump is requested even when the setting has already decided the switch, because the
        // provider profiles are read only from it.
        CheckResult wifiDump = ((DeviceServices) this.primary).dumpService("wifi");
        boolean dumped = wifiDump instanceof CheckSuccess;
        OutcomeStatus unknown = OutcomeStatus.UNKNOWN;
        CheckSuccess wifiValue;
        // With no dump and no setting value, nothing can decide the switch: a CheckError gives
        // UNSUPPORTED with its reason, and any other non-success gives UNKNOWN. With a setting
        // value, evaluation continues without dump lines.
        if (!dumped) {
            if (samsungEnabled == null) {
                List rows = CollectionsKt.listOf(ResultLabels.statusRow(wifiDump, "Wi-Fi service"));
                CheckItem samsungRow;
                if (samsungSwitch != null) {
                    samsungRow = ResultLabels.row(samsungSwitch, "Samsung Hotspot 2.0", new ResultFormatter((byte) 17));
                } else {
                    samsungRow = null;
                }
                // A setting row is added only when the setting was actually read, meaning API 30
                // to 32 with a GlobalSettings present.
                List allRows = CollectionsKt.plus(rows, samsungRow != null ? CollectionsKt.listOf(samsungRow) : lines);
                if (wifiDump instanceof CheckError) {
                    String summary = Strings.join3("Hotspot 2.0 is unavailable (", ((CheckError) wifiDump).reason, ")");
                    return new CheckOutcome(unsupported, summary, allRows, null);
                }
                return new CheckOutcome(unknown, "The Hotspot 2.0 switch could not be read", allRows, null);
            }
            wifiValue = null;
        } else {
            wifiValue = (CheckSuccess) wifiDump;
        }
        // The dump text is split into lines. When the dump was not a success, lines keeps the
        // value it already had.
        ArrayList dumpLines = wifiValue != null ? ColorSpaces.lines((String) wifiValue.value) : null;
        if (dumpLines != null) {
            lines = dumpLines;
        }
        Boolean enabled;
        // Reads the switch from three dump layouts: "Dump of PasspointManager" followed by
        // "mEnabled: x"; the same header followed by "mRequestANQPEnabled", then
        // "mIsPasspointEnabled x", then the providers begin marker; or "WifiPasspointState x"
        // directly after a "WifiScoringState " line. Each x must be exactly "true" or "false".
        if (samsungEnabled == null) {
            xe1 fqdnPattern = PasspointPatterns.fqdn;
            ArrayList states = new ArrayList<>();
            boolean unreadable = false;
            int size = lines.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(lines.get(i), "Dump of PasspointManager")) {
                    String next = (String) CollectionsKt.getOrNull(lines, i + 1);
                    if (next != null && next.startsWith("mEnabled: ")) {
                        Boolean state = StringsKt.toBooleanStrictOrNull(StringsKt.substringAfter((String) lines.get(i + 1), ": ", (String) lines.get(i + 1)));
                        // A matched line whose value is not strictly true or false makes the whole
                        // switch unreadable and ends the scan.
                        if (state == null) {
                            unreadable = true;
                            break;
                        }
                        states.add(state);
                    }
                }
                if (Intrinsics.areEqual(lines.get(i), "Dump of PasspointManager")) {
                    String next = (String) CollectionsKt.getOrNull(lines, i + 1);
                    if (next != null && next.startsWith("mRequestANQPEnabled ")) {
                        String second = (String) CollectionsKt.getOrNull(lines, i + 2);
                        if (second != null && second.startsWith("mIsPasspointEnabled ")
                                && Intrinsics.areEqual(CollectionsKt.getOrNull(lines, i + 3), "PasspointManager - Providers Begin ---")) {
                            String line = (String) lines.get(i + 2);
                            // In this layout the value follows the first space instead of ": ", so
                            // "mIsPasspointEnabled true" yields "true".
                            Boolean state = StringsKt.toBooleanStrictOrNull(StringsKt.substringAfter(line, ' ', line));
                            if (state == null) {
                                unreadable = true;
                                break;
                            }
                            states.add(state);
                        }
                    }
                }
                // Third layout. Checking the previous line keeps an unrelated "WifiPasspointState
                // " line from being counted.
                if (!StringsKt.startsWith((String) lines.get(i), "WifiPasspointState ", false)) {
                    continue;
                }
                String previous = (String) CollectionsKt.getOrNull(lines, i - 1);
                if (previous == null || !previous.startsWith("WifiScoringState ")) {
                    continue;
                }
                String line = (String) lines.get(i);
                Boolean state = StringsKt.toBooleanStrictOrNull(StringsKt.substringAfter(line, ' ', line));
                if (state == null) {
                    unreadable = true;
                    break;
                }
                states.add(state);
            }
            // All readings must agree: [true, true] gives true, while [true, false] or no readings
            // give null. An unreadable value gives null no matter what else was read.
            enabled = unreadable ? null : (Boolean) CollectionsKt.singleOrNull(CollectionsKt.distinct(states));
        } else {
            enabled = samsungEnabled;
        }
        ProbeLabel switchSource;
        // The switch row cites the setting when it decided the switch, and otherwise the dump.
        if (samsungEnabled != null) {
            if (samsungSwitch == null) {
                ErrorLog.illegalState("Required value was null.");
                return null;
            }
            switchSource = samsungSwitch.source();
        } else {
            switchSource = wifiDump.source();
        }
        xe1 fqdnPattern = PasspointPatterns.fqdn;
        // Android gives each user a block of 100000 uids, so integer division yields the user id;
        // for example, uid 1010123 belongs to user 10.
        int userId = config.uid.intValue() / 100000;
        Integer user = new Integer(userId);
        // Collects every "WifiStateUser " line; the test below accepts only a single one.
        ArrayList userLines = new ArrayList<>();
        for (Object line : lines) {
            if (StringsKt.startsWith((String) line, "WifiStateUser ", false)) {
                userLines.add(line);
            }
        }
        ArrayList providers;
        scan: {
            // Saved providers are only listed for the user the dump was taken for
            if (Intrinsics.areEqual(CollectionsKt.singleOrNull(userLines), "WifiStateUser " + user)) {
                // The begin marker must appear exactly once. A second occurrence resets begin to
                // null, which makes the provider list unreadable.
                Integer begin = null;
                boolean beginFound = false;
                for (int index = 0; index < lines.size(); index++) {
                    if (!Intrinsics.areEqual(lines.get(index), "PasspointManager - Providers Begin ---")) {
                        continue;
                    }
                    if (beginFound) {
                        begin = null;
                        break;
                    }
                    begin = index;
                    beginFound = true;
                }
                if (begin != null) {
                    int beginIndex = begin;
                    Integer end = null;
                    boolean endFound = false;
                    // The end marker follows the same single-occurrence rule.
                    for (int index = 0; index < lines.size(); index++) {
                        if (!Intrinsics.areEqual(lines.get(index), "PasspointManager - Providers End ---")) {
                            continue;
                        }
                        if (endFound) {
                            end = null;
                            break;
                        }
                        end = index;
                        endFound = true;
                    }
                    if (end != null) {
                        int endIndex = end;
                        // The end must come after the begin; equal or reversed positions leave
                        // providers null.
                        if (endIndex > beginIndex) {
                            ArrayList section = new ArrayList<>();
                            // Blank lines are dropped so that the start detection and the
                            // first-line test below see only content.
                            for (Object line : lines.subList(beginIndex + 1, endIndex)) {
                                if (!StringsKt.isBlank((String) line)) {
                                    section.add(line);
                                }
                            }
                            // Each provider block starts at a "ProviderId:" line; these indexes
                            // split the section into blocks.
                            ArrayList starts = new ArrayList<>();
                            for (int index = 0; index < section.size(); index++) {
                                if (StringsKt.startsWith((String) section.get(index), "ProviderId:", false)) {
                                    starts.add(index);
                                }
                            }
                            parse: {
                                // A non-empty section must open with a "ProviderId:" line, so
                                // unrecognised leading text makes the whole list unreadable. An
                                // empty section yields a readable list of zero providers.
                                if (!section.isEmpty()) {
                                    Integer firstStart = (Integer) CollectionsKt.firstOrNull(starts);
                                    if (firstStart == null || firstStart.intValue() != 0) {
                                        break parse;
                                    }
                                }
                                providers = new ArrayList<>(uo.q0(starts));
                                int count = starts.size();
                                for (int n = 0; n < count; n++) {
                                    int start = ((Number) starts.get(n)).intValue();
                                    Integer nextStart = (Integer) CollectionsKt.getOrNull(starts, n + 1);
                                    // A block runs from its own start up to the next start, or to
                                    // the end of the section for the last one.
                                    List block = section.subList(start,
                                            nextStart != null ? nextStart.intValue() : section.size());
                                    // The begin marker must match a whole line, while the end
                                    // marker only has to end a line, so text before "Configuration
                                    // End ---" on the same line is accepted.
                                    int configBegin = block.indexOf("Configuration Begin ---");
                                    int configEnd = -1;
                                    for (int index = 0; index < block.size(); index++) {
                                        if (((String) block.get(index)).endsWith("Configuration End ---")) {
                                            configEnd = index;
                                            break;
                                        }
                                    }
                                    String fqdn;
                                    Boolean autoJoin;
                                    // Without a configuration block, the block must hold exactly
                                    // one "FQDN:" line, and the trimmed text after its colon
                                    // becomes the name, with auto-join unknown. Zero or duplicate
                                    // FQDN lines make the whole list unreadable.
                                    if (configBegin < 0) {
                                        String fqdnLine = null;
                                        boolean fqdnFound = false;
                                        for (Object line : block) {
                                            if (!StringsKt.startsWith((String) line, "FQDN:", false)) {
                                                continue;
                                            }
                                            if (fqdnFound) {
                                                fqdnLine = null;
                                                break;
                                            }
                                            fqdnLine = (String) line;
                                            fqdnFound = true;
                                        }
                                        if (fqdnLine == null) {
                                            break parse;
                                        }
                                        fqdn = StringsKt.trim(StringsKt.substringAfter(fqdnLine, ':', fqdnLine)).toString();
                                        autoJoin = null;
                                    } else {
                                        // With a configuration block, its end must follow its
                                        // begin, "HomeSP Begin ---" must be present, and the very
                                        // next line must start with "FQDN: "; any miss makes the
                                        // whole list unreadable. The sublist runs through
                                        // configEnd inclusive, so its last line is the end-marker
                                        // line.
                                        if (configEnd <= configBegin) {
                                            break parse;
                                        }
                                        List configLines = block.subList(configBegin + 1, configEnd + 1);
                                        int homeBegin = configLines.indexOf("HomeSP Begin ---");
                                        if (homeBegin < 0) {
                                            break parse;
                                        }
                                        String fqdnLine = (String) CollectionsKt.getOrNull(configLines, homeBegin + 1);
                                        if (fqdnLine == null || !fqdnLine.startsWith("FQDN: ")) {
                                            break parse;
                                        }
                                        fqdn = StringsKt.substringAfter(fqdnLine, ": ", fqdnLine);
                                        // Auto-join is read from the end-marker line only when
                                        // PasspointPatterns.autoJoin yields exactly one match
                                        // whose captured text is strictly true or false. Otherwise
                                        // auto-join stays unknown, but the provider is still kept.
                                        cz matches = xe1.c(PasspointPatterns.autoJoin, (CharSequence) CollectionsKt.last(configLines));
                                        ae0 matchIterator = new ae0(matches);
                                        Object single;
                                        if (matchIterator.hasNext()) {
                                            single = matchIterator.next();
                                            if (matchIterator.hasNext()) {
                                                single = null;
                                            }
                                        } else {
                                            single = null;
                                        }
                                        pv0 match = (pv0) single;
                                        if (match != null) {
                                            String value = match.a().get(1);
                                            autoJoin = value != null ? StringsKt.toBooleanStrictOrNull(value) : null;
                                        } else {
                                            autoJoin = null;
                                        }
                                    }
                                    // A name that fails the PasspointPatterns.fqdn test is not
                                    // skipped: it makes the whole provider list unreadable.
                                    if (PasspointPatterns.fqdn.e(fqdn)) {
                                        providers.add(new Pair(fqdn, autoJoin));
                                        continue;
                                    }
                                    break parse;
                                }
                                // Leaving through here keeps the providers list. Every break parse
                                // above, and every failed marker test, falls through to providers
                                // = null.
                                break scan;
                            }
                        }
                    }
                }
            }
            providers = null;
        }
        ws0 rows = dg.K();
        String state = enabled != null ? enabled.booleanValue() ? "on" : "off" : null;
        rows.add(new CheckItem("Hotspot 2.0", state, switchSource, null, false, null, null, 120));
        // The count row shows how many providers were found, or null with a note when the list was
        // unreadable; an empty but readable list shows 0.
        rows.add(new CheckItem("Saved provider profiles", providers != null ? String.valueOf(providers.size()) : null, wifiDump.source(),
                providers == null ? "not readable for this profile" : null, false, null, null, 112));
        if (providers != null) {
            for (Object item : providers) {
                Pair provider = (Pair) item;
                String name = (String) provider.getFirst();
                Boolean autoJoin = (Boolean) provider.getSecond();
                ProbeLabel providerSource = wifiDump.source();
                String note;
                // Per-provider note from the three-valued auto-join: allowed, off, or unreadable
                // when null.
                if (Intrinsics.areEqual(autoJoin, Boolean.TRUE)) {
                    note = "auto-join allowed";
                } else if (Intrinsics.areEqual(autoJoin, Boolean.FALSE)) {
                    note = "auto-join off";
                } else {
                    if (autoJoin != null) {
                        ErrorLog.noWhenBranchMatched();
                        return null;
                    }
                    note = "auto-join setting unreadable";
                }
                rows.add(new CheckItem("Provider", name, providerSource, note, true, null, null, 96));
            }
        }
        ws0 built = dg.A(rows);
        // Only the switch decides the status; providers add rows and never change the verdict.
        if (enabled == null) {
            return new CheckOutcome(unknown, "The Hotspot 2.0 switch could not be read", built, null);
        }
        if (enabled.equals(Boolean.TRUE)) {
            return new CheckOutcome(OutcomeStatus.FAIL, "Hotspot 2.0 is on", built, null);
        }
        if (enabled.equals(Boolean.FALSE)) {
            return new CheckOutcome(OutcomeStatus.PASS, "Hotspot 2.0 is off", built, null);
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /**
     * Variant 5. Parses the "print" dump into a map from each service component name to its
     * enabled state for the scanning user, and reports them as PASS with counts. When the dump is
     * readable but not in the expected nested shape, the plugin Action decides between PASS for no
     * plugins and UNKNOWN. A dump CheckError gives UNSUPPORTED and a CheckFailure gives UNKNOWN.
     */
    private final Object checkPrintServices(ScanContext config, su continuation) {
        // Same per-user uid division as in checkHotspot20; for example, uid 1010123 gives user 10.
        int userId = config.uid.intValue() / 100000;
        DeviceServices services = (DeviceServices) this.primary;
        int enabledCount = 0;
        CheckResult printDump = services.dumpService("print");
        boolean dumped = printDump instanceof CheckSuccess;
        List emptyList;
        // A failed dump gets a status row so that its outcome still names the print manager probe.
        if (dumped) {
            emptyList = h70.e;
        } else {
            emptyList = CollectionsKt.listOf(ResultLabels.statusRow(printDump, "Print manager"));
        }
        OutcomeStatus outcomeStatus = OutcomeStatus.UNKNOWN;
        if (dumped) {
            CheckSuccess checkSuccess = (CheckSuccess) printDump;
            String text = (String) checkSuccess.value;
            xe1 componentPattern = ServiceNames.pattern;
            ArrayList allLines = ColorSpaces.lines(text);
            ArrayList content = new ArrayList<>();
            for (Object line : allLines) {
                if (!StringsKt.isBlank((String) line)) {
                    content.add(line);
                }
            }
            Map switches;
            parsed: {
                // The dump must have at least five non-blank lines, begin with the fixed header
                // and "{", and end with "}". The body between them is what ConfigLines walks.
                if (content.size() >= 5 && Intrinsics.areEqual(content.get(0), "PRINT MANAGER STATE (dumpsys print)")
                        && Intrinsics.areEqual(content.get(1), "{") && Intrinsics.areEqual(CollectionsKt.last(content), "}")) {
                    List body = content.subList(2, content.size() - 1);
                    // The indent is the run of leading spaces on the first body line; for example,
                    // "  user_states=[" gives two spaces. Blank lines were removed, so the loop
                    // always reaches a character other than a space.
                    String indent = (String) content.get(2);
                    int length = indent.length();
                    for (int i = 0; i < length; i++) {
                        if (indent.charAt(i) != ' ') {
                            indent = indent.substring(0, i);
                            break;
                        }
                    }
                    // Exactly one user_states entry must carry this user's id. A second match
                    // resets userState to null, and the inventory is treated as unreadable.
                    Iterable userStates = new ConfigLines(body, indent).children("user_states");
                    if (userStates != null) {
                        ConfigLines userState = null;
                        boolean found = false;
                        for (Object item : userStates) {
                            if (!Intrinsics.areEqual(((ConfigLines) item).value("user_id"), String.valueOf(userId))) {
                                continue;
                            }
                            if (found) {
                                userState = null;
                                break;
                            }
                            userState = (ConfigLines) item;
                            found = true;
                        }
                        lookup:
                        if (userState != null) {
                            // print_spooler_state must occur exactly once, and its line must end
                            // with "={"; otherwise the inventory is unreadable.
                            String spooler = (String) CollectionsKt.singleOrNull(userState.rawLines("print_spooler_state"));
                            if (spooler != null && spooler.endsWith("={")) {
                                // Every installed service needs exactly one component_name that
                                // ServiceNames.componentName resolves. A single unresolved entry
                                // abandons the whole map.
                                Iterable installed = userState.children("installed_services");
                                if (installed != null) {
                                    ArrayList names = new ArrayList<>(uo.q0(installed));
                                    for (ConfigLines service : (Iterable<ConfigLines>) installed) {
                                        List component = service.children("component_name");
                                        if (component != null) {
                                            ConfigLines first = (ConfigLines) CollectionsKt.singleOrNull(component);
                                            if (first != null) {
                                                String name = ServiceNames.componentName(first);
                                                if (name != null) {
                                                    names.add(name);
                                                    continue;
                                                }
                                            }
                                        }
                                        break lookup;
                                    }
                                    // disabled_services must also be present, and each of its
                                    // entries must resolve. A missing list or an unresolved entry
                                    // abandons the map.
                                    Iterable disabled = userState.children("disabled_services");
                                    if (disabled != null) {
                                        ArrayList disabledNames = new ArrayList<>(uo.q0(disabled));
                                        for (ConfigLines service : (Iterable<ConfigLines>) disabled) {
                                            String name = ServiceNames.componentName(service);
                                            if (name != null) {
                                                disabledNames.add(name);
                                                continue;
                                            }
                                            break lookup;
                                        }
                                        Set disabledSet = CollectionsKt.toSet(disabledNames);
                                        // Duplicate installed names abandon the map. Otherwise
                                        // each name maps to true unless it appears among the
                                        // disabled services, in dump order.
                                        if (names.size() == CollectionsKt.distinct(names).size()) {
                                            int capacity = mv0.b0(uo.q0(names));
                                            switches = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                            for (Object name : names) {
                                                switches.put(name, !disabledSet.contains((String) name));
                                            }
                                            break parsed;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                switches = null;
            }
            OutcomeStatus pass = OutcomeStatus.PASS;
            // Fallback for an unrecognised dump shape: the plugin Action is invoked, and only a
            // CheckSuccess of false gives PASS for no plugins installed. true, a failure or an
            // error all give UNKNOWN.
            if (switches == null) {
                CheckItem[] items = new CheckItem[2];
                ProbeLabel source = checkSuccess.source;
                CheckResult plugins = (CheckResult) ((Action) this.tertiary).invoke();
                items[0] = new CheckItem("Print manager", null, source, "missing or unrecognized profile data", false, null, null, 112);
                items[1] = ResultLabels.row(plugins, "Installed print plugins", new ResultFormatter((byte) 24));
                List rows = CollectionsKt.listOf(items);
                if (plugins instanceof CheckSuccess && !(Boolean) ((CheckSuccess) plugins).value) {
                    return new CheckOutcome(pass, "No printing services installed in this profile", rows, null);
                }
                return new CheckOutcome(outcomeStatus, "No complete print service inventory for this profile", rows, null);
            }
            // Sorting by component name makes the row order stable, whatever order the dump used.
            TreeMap sorted = new TreeMap<>(switches);
            ArrayList pkg = new ArrayList<>(sorted.size());
            for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
                String name = (String) entry.getKey();
                Boolean on = (Boolean) entry.getValue();
                // The package is the text before '/'; for example, "com.example.print/.Service"
                // gives "com.example.print". A name without '/' is used whole.
                String packageName = StringsKt.substringBefore(name, '/', name);
                String state = on.booleanValue() ? "enabled" : "disabled";
                pkg.add(new CheckItem(((LabelResolver) this.secondary).label(packageName), name, checkSuccess.source, state, false, packageName, TrustState.NOT_COUNTED, 16));
            }
            // The summary counts all installed services and the enabled ones; for example, three
            // entries with one disabled report three services and 2 enabled. The status is PASS
            // whatever the counts.
            String str2 = Formatting.plural("printing service", switches.size());
            for (Boolean on : (Iterable<Boolean>) switches.values()) {
                if (on) {
                    enabledCount++;
                }
            }
            return new CheckOutcome(pass, str2 + " installed, " + enabledCount + " enabled", pkg, null);
        }
        // A CheckError gives UNSUPPORTED and a CheckFailure gives UNKNOWN; both reuse the status
        // row built above.
        if (printDump instanceof CheckError) {
            String summary = Strings.join3("Printing services is not available on this device (", ((CheckError) printDump).reason, ")");
            return new CheckOutcome(OutcomeStatus.UNSUPPORTED, summary, emptyList, null);
        }
        if (printDump instanceof CheckFailure) {
            String summary = Strings.join3("Printing services could not be read (", ((CheckFailure) printDump).reason, ")");
            return new CheckOutcome(outcomeStatus, summary, emptyList, null);
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /**
     * Variant 6. Reads the "appops" dump, keeps the entries for the spec's op in an allowed mode,
     * and resolves each to packages. It then sorts them into the scanning app, store packages,
     * built-in apps, trusted apps and other user apps. Only other user apps make the outcome FAIL;
     * the rest are listed or counted under PASS. Once any entry matches, the installed app list
     * must be readable.
     */
    private final Object checkAppOps(ScanContext config, su continuation) {
        LabelResolver labels = (LabelResolver) this.tertiary;
        AppOpsCheckSpec watchedRole = (AppOpsCheckSpec) this.secondary;
        CheckResult binderResultWithFallbacks = ((DeviceServices) this.primary).dumpService("appops");
        boolean z = binderResultWithFallbacks instanceof CheckSuccess;
        OutcomeStatus outcomeStatus = OutcomeStatus.UNKNOWN;
        if (z) {
            CheckSuccess checkSuccess = (CheckSuccess) binderResultWithFallbacks;
            ProbeLabel b = checkSuccess.source;
            Set knownModes = AppOpsParser.ALLOWED_MODES;
            String text = (String) checkSuccess.value;
            String opName = watchedRole.opName;
            String verbPhrase = watchedRole.verbPhrase;
            Set ops = SetsKt.setOf(opName);
            Set allowedModes = watchedRole.allowedModes;
            // Parsing is limited to the one op named by the spec and the modes it allows. An
            // AppOpsError gives UNKNOWN with the parser's reason as the row note.
            AppOpsResult sGRList = AppOpsParser.parseAppOps(text, ops, allowedModes);
            if (sGRList instanceof AppOpsError) {
                String suspiciousPackageName = ((AppOpsError) sGRList).reason;
                String summary = Strings.join3("App-op modes are in a format Droynis doesn't recognize (", suspiciousPackageName, ")");
                List rows = CollectionsKt.listOf(new CheckItem("App-op modes", null, b, suspiciousPackageName, false, null, null, 112));
                return new CheckOutcome(outcomeStatus, summary, rows, null);
            }
            if (sGRList instanceof AppOpsMatches) {
                AppOpsMatches appOpsSuccess = (AppOpsMatches) sGRList;
                ArrayList list = appOpsSuccess.entries;
                // This row comes first in every later outcome and reports the parser's
                // packageCount, not the number of matching entries.
                CheckItem parse = new CheckItem("App-op package entries in this profile", String.valueOf(appOpsSuccess.packageCount), b, null, false, null,
                        null, 120);
                // With no matching entry the result is PASS, and the installed app list is never
                // read.
                boolean empty = list.isEmpty();
                OutcomeStatus pass = OutcomeStatus.PASS;
                if (empty) {
                    return new CheckOutcome(pass, "No app ".concat(verbPhrase), CollectionsKt.listOf(parse), null);
                }
                // Installed apps are needed to map uid-only entries to packages and to recognise
                // built-in apps. If they can't be read, the result is UNKNOWN with the count row
                // and the lookup's row.
                CheckResult installedAppLookup = labels.installedApps();
                if (installedAppLookup instanceof CheckSuccess) {
                    Iterable installedApps = (List) ((CheckSuccess) installedAppLookup).value;
                    int capacity = mv0.b0(uo.q0(installedApps));
                    // Package-to-app lookup; if two apps share a package name, the later one
                    // overwrites the earlier.
                    LinkedHashMap byPackage = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object app : installedApps) {
                        byPackage.put(((InstalledApp) app).packageName, app);
                    }
                    ArrayList appList = new ArrayList<>();
                    for (Object app : installedApps) {
                        Integer uid = ((InstalledApp) app).uid;
                        appList.add(app);
                    }
                    // Groups apps by uid, because several packages can share one uid; an entry
                    // known only by uid then expands to all of them.
                    LinkedHashMap appsByUid = new LinkedHashMap<>();
                    for (Object app : appList) {
                        Integer uidInt = ((InstalledApp) app).uid;
                        Object handlers = appsByUid.get(uidInt);
                        if (handlers == null) {
                            ArrayList created = new ArrayList<>();
                            appsByUid.put(uidInt, created);
                            handlers = created;
                        }
                        ((List) handlers).add(app);
                    }
                    ArrayList mediaButtonApps = new ArrayList<>();
                    // Expands each entry into one (package, entry) pair per package. A named
                    // package gives one pair; a uid-only entry gives one pair per installed
                    // package sharing that uid. A uid that AppOpsParser.toAppUid can't convert, or
                    // that matches no installed app, gives a single pair with a null package, so
                    // the entry is still shown by uid.
                    for (Object item : list) {
                        AppOpEntry event = (AppOpEntry) item;
                        String packageName = event.packageName;
                        List packages;
                        if (packageName != null) {
                            packages = CollectionsKt.listOf(packageName);
                        } else {
                            Set modes = AppOpsParser.ALLOWED_MODES;
                            Number integerOrNull = AppOpsParser.toAppUid(event.uid);
                            if (integerOrNull != null) {
                                int uidValue = integerOrNull.intValue();
                                Iterable group = (List) appsByUid.get(new Integer(uidValue));
                                ArrayList names;
                                if (group != null) {
                                    names = new ArrayList<>(uo.q0(group));
                                    for (InstalledApp app : (Iterable<InstalledApp>) group) {
                                        names.add(app.packageName);
                                    }
                                } else {
                                    names = null;
                                }
                                packages = names;
                            } else {
                                packages = null;
                            }
                        }
                        if (packages == null) {
                            packages = h70.e;
                        }
                        if (packages.isEmpty()) {
                            packages = CollectionsKt.listOf((Object) null);
                        }
                        ArrayList pairs = new ArrayList<>(uo.q0(packages));
                        for (String name : (List<String>) packages) {
                            pairs.add(new Pair(name, event));
                        }
                        CollectionsKt.addAll(mediaButtonApps, pairs);
                    }
                    // Keeps the first pair per package name, or per raw uid when the package is
                    // null, so an app reached through several entries is listed once.
                    HashSet hashSet = new HashSet<>();
                    ArrayList items = new ArrayList<>();
                    for (Object item : mediaButtonApps) {
                        Pair pair = (Pair) item;
                        String key = (String) pair.getFirst();
                        if (key == null) {
                            key = ((AppOpEntry) pair.getSecond()).uid;
                        }
                        if (hashSet.add(key)) {
                            items.add(item);
                        }
                    }
                    // Pairs for the scanning app's own package are set apart; they are listed but
                    // never counted.
                    ArrayList appSettings = new ArrayList<>();
                    for (Object item : items) {
                        Object name = ((Pair) item).getFirst();
                        if (name != null && name.equals(config.ownPackage)) {
                            appSettings.add(item);
                        }
                    }
                    ArrayList adultFilterByItemUid = new ArrayList<>();
                    for (Object item : items) {
                        Pair pair = (Pair) item;
                        // Packages in the spec's storePackages are listed with a not-counted note.
                        if (CollectionsKt.contains((Iterable) watchedRole.storePackages, pair.getFirst())) {
                            adultFilterByItemUid.add(item);
                        }
                    }
                    ArrayList targetTracksByUid = new ArrayList<>();
                    // Built-in apps, as flagged in the installed app lookup, get only a count row,
                    // not one row each.
                    for (Object item : items) {
                        String name = (String) ((Pair) item).getFirst();
                        if (name != null) {
                            InstalledApp app = (InstalledApp) byPackage.get(name);
                            if (app != null && app.isBuiltIn) {
                                targetTracksByUid.add(item);
                            }
                        }
                    }
                    // The remainder excludes all three groups. A pair in more than one group, such
                    // as a built-in store package, leaves the remainder once but still appears in
                    // each group's rows or count.
                    Iterable remaining = CollectionsKt.minus(CollectionsKt.minus(CollectionsKt.minus(items, (Iterable) CollectionsKt.toSet(appSettings)), (Iterable) CollectionsKt.toSet(adultFilterByItemUid)),
                            (Iterable) CollectionsKt.toSet(targetTracksByUid));
                    ArrayList sytemAppDecision = new ArrayList<>();
                    ArrayList userApps = new ArrayList<>();
                    for (Object item : remaining) {
                        Pair pair = (Pair) item;
                        // config.isTrusted splits the remainder: trusted apps are listed as
                        // trusted and pass, and the rest are the user apps that fail the check.
                        if (config.isTrusted((String) pair.getFirst())) {
                            sytemAppDecision.add(item);
                            continue;
                        }
                        userApps.add(item);
                    }
                    List sytemAppDecision2 = sytemAppDecision;
                    List userApps2 = userApps;
                    // Row order: the entry count, user apps, trusted apps, store apps, the
                    // scanning app, then the built-in count when it is non-zero.
                    ws0 baseItems = dg.K();
                    baseItems.add(parse);
                    for (Pair q : (List<Pair>) userApps2) {
                        String str2 = (String) q.getFirst();
                        AppOpEntry event6 = (AppOpEntry) q.getSecond();
                        // A "foreground" mode gets a note that access applies only while the app
                        // is in use. A null package leaves the trust state null, since there is no
                        // app to credit.
                        baseItems.add(buildAppRow(str2, event6, b, Intrinsics.areEqual(event6.mode, "foreground") ? "only while the app is in use" : null,
                                str2 != null ? TrustState.COUNTED : null));
                    }
                    for (Pair q2 : (List<Pair>) sytemAppDecision2) {
                        String str3 = (String) q2.getFirst();
                        AppOpEntry event7 = (AppOpEntry) q2.getSecond();
                        baseItems.add(buildAppRow(str3, event7, b,
                                PhraseFormatter.withNote(Intrinsics.areEqual(event7.mode, "foreground") ? "only while the app is in use" : null, true),
                                TrustState.TRUSTED));
                    }
                    TrustState notCounted = TrustState.NOT_COUNTED;
                    for (Object item : adultFilterByItemUid) {
                        Pair pair3 = (Pair) item;
                        String hintsById = (String) pair3.getFirst();
                        baseItems.add(buildAppRow(hintsById, (AppOpEntry) pair3.getSecond(), b, "an app store; not counted", hintsById != null ? notCounted : null));
                    }
                    for (Object item : appSettings) {
                        Pair f = (Pair) item;
                        String str = (String) f.getFirst();
                        baseItems.add(buildAppRow(str, (AppOpEntry) f.getSecond(), b, "Droynis itself; not counted", str != null ? notCounted : null));
                    }
                    if (!targetTracksByUid.isEmpty()) {
                        baseItems.add(new CheckItem(watchedRole.systemRowLabel, String.valueOf(targetTracksByUid.size()), b, null, false, null, null, 120));
                    }
                    ws0 targetTracksByDuration = dg.A(baseItems);
                    // With no user apps but some store apps, the result is PASS naming the store
                    // and trusted apps by label, each name once.
                    if (userApps2.isEmpty() && !adultFilterByItemUid.isEmpty()) {
                        List allowed = CollectionsKt.plus(adultFilterByItemUid, sytemAppDecision2);
                        ArrayList names = new ArrayList<>();
                        for (Object item : allowed) {
                            String name = (String) ((Pair) item).getFirst();
                            String label = name != null ? labels.label(name) : null;
                            if (label != null) {
                                names.add(label);
                            }
                        }
                        String summary = "Allowed to install apps: " + Formatting.joinNames(2, CollectionsKt.distinct(names))
                                + ". No unexpected user apps found.";
                        return new CheckOutcome(pass, summary, targetTracksByDuration, null);
                    }
                    // With no user or store apps but some trusted ones, the result is PASS with a
                    // sentence listing their labels.
                    if (userApps2.isEmpty() && !sytemAppDecision2.isEmpty()) {
                        ArrayList names = new ArrayList<>();
                        for (Object item : sytemAppDecision2) {
                            String name = (String) ((Pair) item).getFirst();
                            String label = name != null ? labels.label(name) : null;
                            if (label != null) {
                                names.add(label);
                            }
                        }
                        String summary = PhraseFormatter.listSentence(verbPhrase, names, null, null, 12);
                        return new CheckOutcome(pass, summary, targetTracksByDuration, null);
                    }
                    // Only built-in or own entries remain, so the result is PASS.
                    if (userApps2.isEmpty()) {
                        return new CheckOutcome(pass, "No user app ".concat(verbPhrase), targetTracksByDuration, null);
                    }
                    // For the FAIL summary each user app is named by its label, or as an app with
                    // its uid when no package is known, and duplicates collapse. For example, two
                    // distinct apps give a plural count, the verb phrase and both names.
                    ArrayList q32 = new ArrayList<>(uo.q0(userApps2));
                    for (Pair q3 : (List<Pair>) userApps2) {
                        String str4 = (String) q3.getFirst();
                        AppOpEntry f3 = (AppOpEntry) q3.getSecond();
                        q32.add(str4 != null ? labels.label(str4) : TextJoin.append("an app with uid ", f3.uid));
                    }
                    List pairs2 = CollectionsKt.distinct(q32);
                    String str6 = Strings.join5(Formatting.plural("app", pairs2.size()), " ", verbPhrase, ": ", Formatting.joinNames(2, pairs2));
                    return new CheckOutcome(OutcomeStatus.FAIL, str6, targetTracksByDuration, null);
                }
                String summary = Strings.join3("Some apps ", verbPhrase, ", but the app list to tell system apps apart could not be read");
                List rows = CollectionsKt.listOf(new CheckItem[]{parse, ResultLabels.row(installedAppLookup, "Installed apps", new ValueConverter((byte) 13))});
                return new CheckOutcome(outcomeStatus, summary, rows, null);
            }
            ErrorLog.noWhenBranchMatched();
            return null;
        }
        // A dump CheckError gives UNSUPPORTED and a CheckFailure gives UNKNOWN, each with rows
        // from Strings.rowsFor.
        if (binderResultWithFallbacks instanceof CheckError) {
            String attr31 = Strings.join3("The app-ops service is not available (", ((CheckError) binderResultWithFallbacks).reason, ")");
            List items2 = Strings.rowsFor(binderResultWithFallbacks, "App-op modes");
            return new CheckOutcome(OutcomeStatus.UNSUPPORTED, attr31, items2, null);
        }
        if (binderResultWithFallbacks instanceof CheckFailure) {
            String attr31 = Strings.join3("App-op modes could not be read (", ((CheckFailure) binderResultWithFallbacks).reason, ")");
            List items3 = Strings.rowsFor(binderResultWithFallbacks, "App-op modes");
            return new CheckOutcome(outcomeStatus, attr31, items3, null);
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /**
     * Variant 7. Reads the global spell checker switch. Unless it is off, reads the selected
     * service's flat component name, checks that the service is available, and reports its app
     * label and install source. Only the off and found cases PASS; every unreadable step gives
     * UNKNOWN, and a CheckError on the switch gives UNSUPPORTED.
     */
    private final Object checkSpellChecker(ScanContext config, su continuation) {
        GlobalSettings globalSettings = (GlobalSettings) this.primary;
        CheckResult enabled = globalSettings.read("spell_checker_enabled");
        // The switch row is built first so that every outcome below carries it.
        List result = CollectionsKt.listOf(Formatting.switchRow(enabled, "Spell checker switch"));
        boolean readable = enabled instanceof CheckSuccess;
        OutcomeStatus unknown = OutcomeStatus.UNKNOWN;
        if (readable) {
            // Formatting.parseSwitch is compared by ordinal: 1 gives PASS as off, 3 gives UNKNOWN,
            // and 0 and 2 both go on to read the selected checker. Any other ordinal reaches the
            // guard.
            int ignoreCase = Formatting.parseSwitch(6, (String) ((CheckSuccess) enabled).value, null).ordinal();
            OutcomeStatus pass = OutcomeStatus.PASS;
            if (ignoreCase != 0) {
                if (ignoreCase == 1) {
                    return new CheckOutcome(pass, "Android spell checking is off", result, null);
                }
                if (ignoreCase != 2) {
                    if (ignoreCase == 3) {
                        return new CheckOutcome(unknown, "Could not verify the spell checker switch", result, null);
                    }
                    ErrorLog.noWhenBranchMatched();
                    return null;
                }
            }
            LabelResolver instanceId = (LabelResolver) this.secondary;
            // Read only after the switch allows it. A non-success adds a status row and gives
            // UNKNOWN.
            CheckResult activeResult = globalSettings.read("selected_spell_checker");
            if (!(activeResult instanceof CheckSuccess)) {
                List mutableStatesWithNodeInfo = CollectionsKt.plus(result, ResultLabels.statusRow(activeResult, "Selected spell checker"));
                return new CheckOutcome(unknown, "Could not read the selected spell checker", mutableStatesWithNodeInfo, null);
            }
            CheckSuccess active = (CheckSuccess) activeResult;
            String spellCheckerFlatComponentName = (String) active.value;
            // A null or blank value means no service is selected, which gives UNKNOWN rather than
            // PASS.
            if (spellCheckerFlatComponentName != null) {
                if (StringsKt.isBlank(spellCheckerFlatComponentName)) {
                    spellCheckerFlatComponentName = null;
                }
                if (spellCheckerFlatComponentName != null) {
                    // The service must be reported available by a CheckSuccess of true. A false or
                    // unreadable answer gives UNKNOWN with the availability row.
                    CheckResult isInstalled = ((PackageResolver) this.tertiary).serviceAvailable(spellCheckerFlatComponentName);
                    List info = CollectionsKt.plus(result, ResultLabels.row(isInstalled, "Selected service available", new ByteSelector((byte) 5)));
                    if (isInstalled instanceof CheckSuccess && (Boolean) ((CheckSuccess) isInstalled).value) {
                        // The package is the part before '/'; for example,
                        // "com.example.kbd/.Spell" gives "com.example.kbd".
                        String packageNamePlusActivity = StringsKt.substringBefore(spellCheckerFlatComponentName, '/', spellCheckerFlatComponentName);
                        LinkedHashMap appsByPackage = NameMap.installedByPackage(instanceId);
                        InstalledApp app;
                        if (appsByPackage != null) {
                            app = (InstalledApp) appsByPackage.get(packageNamePlusActivity);
                        } else {
                            app = null;
                        }
                        String appName = instanceId.label(packageNamePlusActivity);
                        String source;
                        // Install source text: unknown when the package map is missing or lacks
                        // the package, "built-in" for built-in apps, and otherwise the description
                        // NameMap.installSource gives for a one-entry map.
                        if (app == null) {
                            source = "install source unknown";
                        } else if (app.isBuiltIn) {
                            source = "built-in";
                        } else {
                            Map single = Collections.singletonMap(packageNamePlusActivity, app);
                            source = NameMap.installSource(packageNamePlusActivity, single).description;
                        }
                        // For example, a built-in keyboard yields "Spell checker: " plus its label
                        // and " (built-in)". The status is PASS whatever the source, because this
                        // check only informs.
                        String summary = Strings.join5("Spell checker: ", appName, " (", source, ")");
                        List detectedItems = CollectionsKt.plus(info,
                                new CheckItem("Active spell checker", Strings.join4(appName, " (", packageNamePlusActivity, ")"), active.source, source, false, packageNamePlusActivity, null, 80));
                        return new CheckOutcome(pass, summary, detectedItems, null);
                    }
                    return new CheckOutcome(unknown, "Could not verify the selected spell checker is available", info, null);
                }
            }
            return new CheckOutcome(unknown, "Android did not identify an active spell checker", result, null);
        }
        // A CheckError on the switch gives UNSUPPORTED, and a CheckFailure gives UNKNOWN.
        if (enabled instanceof CheckError) {
            String str = Strings.join3("The spell checker switch is not available on this device (", ((CheckError) enabled).reason, ")");
            return new CheckOutcome(OutcomeStatus.UNSUPPORTED, str, result, null);
        }
        if (enabled instanceof CheckFailure) {
            String str2 = Strings.join3("The spell checker switch could not be read (", ((CheckFailure) enabled).reason, ")");
            return new CheckOutcome(unknown, str2, result, null);
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /**
     * Converts a saved USB reading from a fallback reader into a parsed UsbDefault. The raw value
     * is wrapped in a one-element list for UsbFunctions.parse, and an unparsed value becomes a
     * CheckFailure with the same source. Failures and errors pass through unchanged, so produce
     * can report them with their reasons.
     */
    public static CheckResult toUsbResult(CheckResult saved) {
        if (saved instanceof CheckSuccess) {
            UsbDefault fallback = UsbFunctions.DEFAULT;
            CheckSuccess success = (CheckSuccess) saved;
            UsbDefault parsed = UsbFunctions.parse(CollectionsKt.listOf(success.value));
            ProbeLabel source = success.source;
            if (parsed == null) {
                return new CheckFailure(source, "unrecognized saved USB functions");
            }
            return new CheckSuccess(parsed, source);
        }
        if (saved instanceof CheckFailure) {
            return saved;
        }
        if (saved instanceof CheckError) {
            return saved;
        }
        ErrorLog.noWhenBranchMatched();
        return null;
    }

    /**
     * Scan entry point that dispatches on variant. Cases 0 to 3 and the default are written
     * inline, and 4 to 7 call the private check methods. The three fields are read once and cast
     * in each branch to the types their constructor stored.
     */
    @Override
    public final Object produce(ScanContext config, su continuation) {
        byte variant = this.variant;
        List emptyList = h70.e;
        OutcomeStatus fail = OutcomeStatus.FAIL;
        OutcomeStatus pass = OutcomeStatus.PASS;
        OutcomeStatus unsupported = OutcomeStatus.UNSUPPORTED;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        OutcomeStatus unknown = OutcomeStatus.UNKNOWN;
        switch (variant) {
            // Variant 0: parse the "usb" dump, then fall back to the saved-value readers.
            case 0:
                {
                    // Index of the opening brace when the dump's second line is a header;
                    // otherwise it drops to 1.
                    int openIndex = 2;
                    String title = this.definition.title;
                    CheckResult usb = ((DeviceServices) primary).dumpService("usb");
                    if (usb instanceof CheckSuccess) {
                        UsbDefault fallback = UsbFunctions.DEFAULT;
                        CheckSuccess dump = (CheckSuccess) usb;
                        String text = (String) dump.value;
                        ArrayList allLines = ColorSpaces.lines(text);
                        ArrayList content = new ArrayList<>();
                        for (Object line : allLines) {
                            if (!StringsKt.isBlank((String) line)) {
                                content.add(line);
                            }
                        }
                        UsbDefault usbDefault;
                        parsed: {
                            // The dump needs at least five non-blank lines, with the fixed header
                            // first and "}" last. The second line may be another header recognised
                            // by UsbFunctions.isHeader, in which case "{" must sit at index 2;
                            // otherwise it must sit at index 1.
                            if (content.size() >= 5 && Intrinsics.areEqual(CollectionsKt.first(content), "USB MANAGER STATE (dumpsys usb):")
                                    && Intrinsics.areEqual(CollectionsKt.last(content), "}")) {
                                if (!UsbFunctions.isHeader((String) content.get(1))) {
                                    openIndex = 1;
                                }
                                if (Intrinsics.areEqual(content.get(openIndex), "{")) {
                                    List body = content.subList(openIndex + 1, content.size() - 1);
                                    String indent = null;
                                    // The indent comes from the first body line that is not a
                                    // header. A body made only of headers leaves indent null, and
                                    // the dump counts as unreadable.
                                    for (Object line : body) {
                                        if (!UsbFunctions.isHeader((String) line)) {
                                            indent = (String) line;
                                            break;
                                        }
                                    }
                                    if (indent != null) {
                                        int length = indent.length();
                                        for (int i = 0; i < length; i++) {
                                            if (indent.charAt(i) != ' ') {
                                                indent = indent.substring(0, i);
                                                break;
                                            }
                                        }
                                        // Exactly one device_manager containing exactly one
                                        // handler is required; zero or several make the dump
                                        // unreadable.
                                        List managers = new ConfigLines(body, indent).children("device_manager");
                                        if (managers != null) {
                                            ConfigLines manager = (ConfigLines) CollectionsKt.singleOrNull(managers);
                                            if (manager != null) {
                                                List handlers = manager.children("handler");
                                                if (handlers != null) {
                                                    ConfigLines handler = (ConfigLines) CollectionsKt.singleOrNull(handlers);
                                                    if (handler != null) {
                                                        List flags = CollectionsKt.listOf(new String[]{"current_functions_applied",
                                                                "screen_locked", "connected", "configured",
                                                                "host_connected"});
                                                        // Every state flag must read as true or false before the functions are trusted
                                                        boolean flagsValid = true;
                                                        for (Object flag : flags) {
                                                            // A missing flag, or a value other than strictly
                                                            // true or false, makes the handler unusable.
                                                            String value = handler.value((String) flag);
                                                            if ((value != null ? StringsKt.toBooleanStrictOrNull(value) : null) == null) {
                                                                flagsValid = false;
                                                                break;
                                                            }
                                                        }
                                                        if (flagsValid) {
                                                            List handlerLines = handler.lines;
                                                            String handlerIndent = handler.prefix;
                                                            // For screen_unlocked_functions: with no such line,
                                                            // functions keeps its starting value; one
                                                            // "key=value" line gives that single value; a
                                                            // "key=[" line opens a bracketed list; several lines
                                                            // for the key give null.
                                                            ArrayList unlocked = handler.rawLines("screen_unlocked_functions");
                                                            List functions = emptyList;
                                                            if (!unlocked.isEmpty()) {
                                                                String first = (String) CollectionsKt.singleOrNull(unlocked);
                                                                if (first != null) {
                                                                    String afterEquals = StringsKt.substringAfter(first, '=', first);
                                                                    if (!afterEquals.equals("[")) {
                                                                        functions = CollectionsKt.listOf(afterEquals);
                                                                    } else {
                                                                        // The list entries are the lines after the opening
                                                                        // line that start with the handler's prefix plus one
                                                                        // space, and the first line that doesn't must be
                                                                        // exactly the prefix plus "]". For example, with
                                                                        // prefix "    ", the lines "     mtp", "     adb"
                                                                        // and "    ]" give ["mtp", "adb"].
                                                                        List following = handlerLines.subList(handlerLines.indexOf(first) + 1,
                                                                                handlerLines.size());
                                                                        Iterator iterator = following.iterator();
                                                                        int count = 0;
                                                                        while (true) {
                                                                            if (iterator.hasNext()) {
                                                                                if (StringsKt.startsWith((String) iterator.next(), handlerIndent.concat(" "), false)) {
                                                                                    count++;
                                                                                    continue;
                                                                                }
                                                                            } else {
                                                                                // Running out of lines before any non-entry line
                                                                                // means there is no closing bracket, which is marked
                                                                                // as -1.
                                                                                count = -1;
                                                                            }
                                                                            break;
                                                                        }
                                                                        // count must be positive, so an empty "[" "]" pair
                                                                        // or an unclosed list gives null and the dump is
                                                                        // treated as unreadable.
                                                                        if (count > 0 && Intrinsics.areEqual(following.get(count), handlerIndent.concat("]"))) {
                                                                            Iterable entries = following.subList(0, count);
                                                                            ArrayList stripped = new ArrayList<>(uo.q0(entries));
                                                                            for (String line : (Iterable<String>) entries) {
                                                                                stripped.add(StringsKt.removePrefix(line, handlerIndent.concat(" ")));
                                                                            }
                                                                            functions = stripped;
                                                                        } else {
                                                                            functions = null;
                                                                        }
                                                                    }
                                                                } else {
                                                                    functions = null;
                                                                }
                                                            }
                                                            if (functions != null) {
                                                                usbDefault = UsbFunctions.parse(functions);
                                                                break parsed;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            usbDefault = null;
                        }
                        ProbeLabel source = dump.source;
                        // Any structural miss becomes a CheckFailure with the dump's source, which
                        // lets the fallbacks below run.
                        if (usbDefault == null) {
                            usb = new CheckFailure(source, "unrecognized USB default");
                        } else {
                            usb = new CheckSuccess(usbDefault, source);
                        }
                    } else if (!(usb instanceof CheckFailure) && !(usb instanceof CheckError)) {
                        ErrorLog.noWhenBranchMatched();
                        return null;
                    }
                    // The fallbacks are tried in order, each only while there is still no
                    // CheckSuccess and the scan holds the privilege: first SHIZUKU through
                    // tertiary, then ROOT through secondary. The last result obtained, success or
                    // not, is the one reported.
                    if (!(usb instanceof CheckSuccess) && config.privileges.has(PrivilegeMethod.SHIZUKU)) {
                        usb = toUsbResult((CheckResult) ((Action) tertiary).invoke());
                    }
                    if (!(usb instanceof CheckSuccess) && config.privileges.has(PrivilegeMethod.ROOT)) {
                        usb = toUsbResult((CheckResult) ((Action) secondary).invoke());
                    }
                    // One row titled with the check's name. On success, the UsbDefault's safe flag
                    // chooses PASS or FAIL, and its label fills the summary.
                    List rows = CollectionsKt.listOf(ResultLabels.row(usb, title, new UsbResultFormatter((byte) 14)));
                    if (usb instanceof CheckSuccess) {
                        UsbDefault value = (UsbDefault) ((CheckSuccess) usb).value;
                        String summary = "USB default is ".concat(value.label);
                        return value.safe ? new CheckOutcome(pass, summary, rows, null) : new CheckOutcome(fail, summary, rows, null);
                    }
                    if (usb instanceof CheckError) {
                        String summary = title + " is not available on this device (" + ((CheckError) usb).reason + ")";
                        return new CheckOutcome(unsupported, summary, rows, null);
                    }
                    if (usb instanceof CheckFailure) {
                        String summary = title + " could not be read (" + ((CheckFailure) usb).reason + ")";
                        return new CheckOutcome(unknown, summary, rows, null);
                    }
                    ErrorLog.noWhenBranchMatched();
                    return null;
                }
            // Variant 1: lists apps from the inventory that declare at least one background trait,
            // split into trusted and counted findings.
            case 1:
                {
                    PackageQueries packages = (PackageQueries) primary;
                    LabelResolver labels = (LabelResolver) secondary;
                    CheckResult appsResult = packages.userApps();
                    CheckOutcome outcome;
                    if (appsResult instanceof CheckSuccess) {
                        CheckSuccess apps = (CheckSuccess) appsResult;
                        List userApps = (List) apps.value;
                        // The inventory needs the installed apps. If that read fails or holds a
                        // null value, the outcome is UNKNOWN with an installed-apps row.
                        CheckResult installedResult = labels.installedApps();
                        CheckSuccess installed = installedResult instanceof CheckSuccess ? (CheckSuccess) installedResult : null;
                        if (installed != null) {
                            Iterable installedApps = (List) installed.value;
                            if (installedApps != null) {
                                int capacity = mv0.b0(uo.q0(installedApps));
                                LinkedHashMap byPackage = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                for (Object app : installedApps) {
                                    byPackage.put(((InstalledApp) app).packageName, app);
                                }
                                // The inventory is built from AppSelection.visibleApps and
                                // disabledApps, applied to the user apps and the package map.
                                AppInventory inventory = new AppInventory(AppSelection.visibleApps(userApps, byPackage), apps.source, AppSelection.disabledApps(userApps, byPackage));
                                ArrayList records = inventory.apps();
                                ArrayList withTraits = new ArrayList<>(uo.q0(records));
                                BackgroundTrait battery = BackgroundTrait.BATTERY;
                                for (Object item : records) {
                                    AppRecord record = (AppRecord) item;
                                    AppInfo info = record.info;
                                    Set permissions = info.permissions;
                                    ws0 traits = dg.K();
                                    // Traits are collected in a fixed order: boot start,
                                    // foreground service, overlay, full-screen intent, then the
                                    // battery-optimisation request. An app with none of them is
                                    // dropped below.
                                    if (info.startsAtBoot) {
                                        traits.add(BackgroundTrait.BOOT);
                                    }
                                    if (permissions.contains("android.permission.FOREGROUND_SERVICE")) {
                                        traits.add(BackgroundTrait.FOREGROUND);
                                    }
                                    if (permissions.contains("android.permission.SYSTEM_ALERT_WINDOW")) {
                                        traits.add(BackgroundTrait.OVERLAY);
                                    }
                                    if (permissions.contains("android.permission.USE_FULL_SCREEN_INTENT")) {
                                        traits.add(BackgroundTrait.FULL_SCREEN);
                                    }
                                    if (permissions.contains("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
                                        traits.add(battery);
                                    }
                                    withTraits.add(new Pair(record, dg.A(traits)));
                                }
                                ArrayList flagged = new ArrayList<>();
                                for (Object item : withTraits) {
                                    if (!((List) ((Pair) item).getSecond()).isEmpty()) {
                                        flagged.add(item);
                                    }
                                }
                                // HiddenAppOrder sorts the flagged apps before rows are built, so
                                // the row order doesn't depend on the order of the package list.
                                List sorted = CollectionsKt.sortedWith(flagged, new HiddenAppOrder((byte) 19));
                                List rows = CollectionsKt.mutableListOf(new CheckItem[]{inventory.summaryRow(false)});
                                CheckResult exemptResult;
                                // Battery exemption is queried only when something was flagged. A
                                // non-success adds a row and treats no package as exempt.
                                if (sorted.isEmpty()) {
                                    exemptResult = null;
                                } else {
                                    ObjectHolder batteryLimits = (ObjectHolder) tertiary;
                                    ArrayList names = new ArrayList<>(uo.q0(sorted));
                                    for (Object item : sorted) {
                                        names.add(((AppRecord) ((Pair) item).getFirst()).info.packageName);
                                    }
                                    exemptResult = batteryLimits.batteryExempt(names);
                                }
                                CheckSuccess exempt = exemptResult instanceof CheckSuccess ? (CheckSuccess) exemptResult : null;
                                Set exemptPackages = exempt != null ? (Set) exempt.value : null;
                                if (exemptPackages == null) {
                                    exemptPackages = SetsKt.emptySet();
                                }
                                if (exemptResult != null && !(exemptResult instanceof CheckSuccess)) {
                                    rows.add(ResultLabels.row(exemptResult, "Battery limits", new ByteSelector((byte) 5)));
                                }
                                ArrayList hidden = new ArrayList<>(uo.q0(sorted));
                                for (Object item : sorted) {
                                    hidden.add((AppRecord) ((Pair) item).getFirst());
                                }
                                // AppFindings.split divides the flagged records into a trusted set
                                // and a counted set, used for each row's trust flag and for the
                                // verdict.
                                AppPartition split = AppFindings.split(config, hidden);
                                for (Pair pair : (List<Pair>) sorted) {
                                    AppRecord record = (AppRecord) pair.getFirst();
                                    Iterable traits = (List) pair.getSecond();
                                    ArrayList traitLabels = new ArrayList<>(uo.q0(traits));
                                    for (BackgroundTrait trait : (Iterable<BackgroundTrait>) traits) {
                                        // The battery trait is relabelled "skips battery limits"
                                        // only when the package is confirmed exempt; otherwise the
                                        // trait's own label is used. For example, an exempt app
                                        // with BOOT and BATTERY shows the boot label followed by
                                        // "skips battery limits".
                                        traitLabels.add(trait == battery && exemptPackages.contains(record.info.packageName) ? "skips battery limits" : trait.label);
                                    }
                                    ProbeLabel source = (ProbeLabel) inventory.source;
                                    String joined = CollectionsKt.joinToString(traitLabels, ", ", "", "", -1, "...", null);
                                    rows.add(record.row("Runs in the background", source, joined, split.trusted.contains(record), record.countsAsFinding(),
                                            true));
                                }
                                ArrayList counted = split.counted;
                                // With no counted app the result is PASS, with a summary built by
                                // split.summarize. Otherwise it is FAIL naming the counted apps,
                                // with AppFindings.severity choosing the severity.
                                if (counted.isEmpty()) {
                                    String summary = split.summarize("No hidden app is set up to run in the background",
                                            "are set up to run in the background", "hidden apps");
                                    return new CheckOutcome(pass, summary, rows, null);
                                }
                                String summary = Strings.join3(Formatting.plural("hidden app", counted.size()), " set up to run in the background: ",
                                        Formatting.joinNames(2, AppFindings.names(counted)));
                                Severity severity = AppFindings.severity(counted);
                                return new CheckOutcome(fail, summary, rows, severity);
                            }
                        }
                        List rows = CollectionsKt.listOf(ResultLabels.row(installedResult, "Installed apps", InstalledAppsFormatter.INSTANCE));
                        outcome = new CheckOutcome(unknown,
                                "The installed apps could not be read, so where each app came from is unknown", rows,
                                null);
                    } else if (appsResult instanceof CheckError) {
                        // A CheckError on the user app list gives UNSUPPORTED, and a CheckFailure
                        // gives UNKNOWN.
                        String summary = Strings.join3("The app list is not available on this device (", ((CheckError) appsResult).reason, ")");
                        List rows = Strings.rowsFor(appsResult, "User apps");
                        outcome = new CheckOutcome(unsupported, summary, rows, null);
                    } else if (appsResult instanceof CheckFailure) {
                        String summary = Strings.join3("The app list could not be read (", ((CheckFailure) appsResult).reason, ")");
                        List rows = Strings.rowsFor(appsResult, "User apps");
                        outcome = new CheckOutcome(unknown, summary, rows, null);
                    } else {
                        ErrorLog.noWhenBranchMatched();
                        outcome = null;
                    }
                    return outcome;
                }
            // Variant 2: hotspot security. API 34 and later parse the "wifi" dump; earlier levels
            // need ROOT and use the saved hotspot reader.
            case 2:
                if (config.sdkInt >= 34) {
                    CheckResult wifi = ((DeviceServices) primary).dumpService("wifi");
                    // Any non-success of the dump gives UNKNOWN here, not UNSUPPORTED.
                    if (!(wifi instanceof CheckSuccess)) {
                        List rows = CollectionsKt.listOf(ResultLabels.statusRow(wifi, "Wi-Fi service"));
                        return new CheckOutcome(unknown, "The Wi-Fi service could not be read", rows, null);
                    }
                    Set openTypes = HotspotParser.openSecurityTypes;
                    CheckSuccess dump = (CheckSuccess) wifi;
                    String text = (String) dump.value;
                    ArrayList lines = ColorSpaces.lines(text);
                    String notStarted = null;
                    // A "Wifi Service is not started" line anywhere in the dump turns that trimmed
                    // line into the parse error.
                    for (Object line : lines) {
                        if (StringsKt.startsWith((String) line, "Wifi Service is not started", false)) {
                            notStarted = (String) line;
                            break;
                        }
                    }
                    Object parsed;
                    if (notStarted == null) {
                        // Exactly one "WifiApConfigStore config: " line must exist; none and
                        // several each give their own parse error.
                        ArrayList starts = new ArrayList<>();
                        for (int index = 0; index < lines.size(); index++) {
                            if (StringsKt.startsWith((String) lines.get(index), "WifiApConfigStore config: ", false)) {
                                starts.add(index);
                            }
                        }
                        parse: {
                            if (starts.isEmpty()) {
                                parsed = new HotspotParseError("no hotspot settings in the output");
                            } else if (starts.size() > 1) {
                                parsed = new HotspotParseError("the hotspot settings appear twice");
                            } else {
                                // The fields run from the line after that header up to the first
                                // blank line, or to the end of the dump.
                                int from = ((Number) CollectionsKt.single(starts)).intValue() + 1;
                                Integer blank = null;
                                for (int index = from; index < lines.size(); index++) {
                                    if (StringsKt.isBlank((CharSequence) lines.get(index))) {
                                        blank = index;
                                        break;
                                    }
                                }
                                int until = blank != null ? blank.intValue() : lines.size();
                                LinkedHashMap fields = new LinkedHashMap<>();
                                for (String line : (List<String>) lines.subList(from, until)) {
                                    // Each line matching HotspotParser.fieldPattern gives a key
                                    // and a trimmed value. Lines that don't match are skipped, and
                                    // a repeated key is an error.
                                    pv0 match = HotspotParser.fieldPattern.d(line);
                                    if (match != null) {
                                        String key = match.a().get(1);
                                        if (fields.put(key, StringsKt.trim(match.a().get(2)).toString()) != null) {
                                            parsed = new HotspotParseError(Strings.join3("the hotspot's ", key, " appears twice"));
                                            break parse;
                                        }
                                    }
                                }
                                // Required fields are checked in this order: Passphrase,
                                // SecurityType, AutoShutdownEnabled, ShutdownTimeoutMillis; the
                                // first missing or malformed one is reported. Passphrase must be
                                // exactly "<non-empty>" or "<empty>", so only whether a password
                                // exists is known.
                                String passphrase = (String) fields.get("Passphrase");
                                if (passphrase == null) {
                                    parsed = HotspotParser.missingField("Passphrase");
                                } else {
                                    boolean hasPassphrase;
                                    if (passphrase.equals("<non-empty>")) {
                                        hasPassphrase = true;
                                    } else {
                                        if (!passphrase.equals("<empty>")) {
                                            parsed = new HotspotParseError("the hotspot's Passphrase is in an unknown shape");
                                            break parse;
                                        }
                                        hasPassphrase = false;
                                    }
                                    String securityText = (String) fields.get("SecurityType");
                                    if (securityText == null) {
                                        parsed = HotspotParser.missingField("SecurityType");
                                    } else {
                                        Integer securityType = StringsKt.toIntOrNull(securityText);
                                        if (securityType != null) {
                                            int securityValue = securityType;
                                            String autoShutdownText = (String) fields.get("AutoShutdownEnabled");
                                            if (autoShutdownText == null) {
                                                parsed = HotspotParser.missingField("AutoShutdownEnabled");
                                            } else {
                                                Boolean autoShutdown = StringsKt.toBooleanStrictOrNull(autoShutdownText);
                                                if (autoShutdown != null) {
                                                    boolean autoShutdownValue = autoShutdown;
                                                    String timeoutText = (String) fields.get("ShutdownTimeoutMillis");
                                                    if (timeoutText == null) {
                                                        parsed = HotspotParser.missingField("ShutdownTimeoutMillis");
                                                    } else {
                                                        // Parsed in base 10; text that is not a number gives
                                                        // a parse error.
                                                        Long timeout = StringsKt.toLongOrNull(timeoutText, 10);
                                                        if (timeout != null) {
                                                            long timeoutValue = timeout;
                                                            parsed = new ParsedHotspot(new Hotspot(securityValue, hasPassphrase, autoShutdownValue, timeoutValue,
                                                                    null));
                                                        } else {
                                                            parsed = new HotspotParseError("the hotspot's ShutdownTimeoutMillis is not a number");
                                                        }
                                                    }
                                                } else {
                                                    parsed = new HotspotParseError("the hotspot's AutoShutdownEnabled is neither true nor false");
                                                }
                                            }
                                        } else {
                                            parsed = new HotspotParseError("the hotspot's SecurityType is not a number");
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        parsed = new HotspotParseError(StringsKt.trim(notStarted).toString());
                    }
                    // Every parse error gives UNKNOWN, with its reason as the note on the Wi-Fi
                    // service row.
                    if (parsed instanceof HotspotParseError) {
                        HotspotParseError error = (HotspotParseError) parsed;
                        String summary = Strings.join3("The Wi-Fi service's output is in a format Droynis doesn't recognize (", error.reason,
                                ")");
                        List rows = CollectionsKt.listOf(new CheckItem("Wi-Fi service", null, dump.source, error.reason, false, null, null, 112));
                        return new CheckOutcome(unknown, summary, rows, null);
                    }
                    if (parsed instanceof ParsedHotspot) {
                        // timeoutSetting is null here, so evaluateHotspot takes auto-off directly
                        // from AutoShutdownEnabled.
                        return evaluateHotspot(((ParsedHotspot) parsed).hotspot, dump.source, null);
                    }
                    ErrorLog.noWhenBranchMatched();
                } else {
                    // Below API 34 without ROOT, the result is UNSUPPORTED with no rows.
                    if (!config.privileges.has(PrivilegeMethod.ROOT)) {
                        return new CheckOutcome(unsupported, "Reading saved hotspot settings on Android 11\u201313 requires root", emptyList,
                                null);
                    }
                    CheckResult saved = (CheckResult) ((Action) secondary).invoke();
                    if (saved instanceof CheckSuccess) {
                        GlobalSettings settings = (GlobalSettings) tertiary;
                        // Read only when a GlobalSettings was supplied; a null result makes
                        // evaluateHotspot rely on autoShutdown alone.
                        CheckResult timeoutSetting = settings != null ? settings.read("wifi_ap_timeout_setting") : null;
                        CheckSuccess success = (CheckSuccess) saved;
                        return evaluateHotspot((Hotspot) success.value, success.source, timeoutSetting);
                    }
                    // A read failure gives UNKNOWN and a CheckError gives UNSUPPORTED, each with
                    // rows from Strings.rowsFor.
                    if (saved instanceof CheckFailure) {
                        List rows = Strings.rowsFor(saved, "Hotspot settings");
                        return new CheckOutcome(unknown, "Saved hotspot settings could not be read", rows, null);
                    }
                    if (saved instanceof CheckError) {
                        List rows = Strings.rowsFor(saved, "Hotspot settings");
                        return new CheckOutcome(unsupported, "Saved hotspot settings are unavailable", rows, null);
                    }
                    ErrorLog.noWhenBranchMatched();
                }
                // Reached only after an unmatched exhaustiveness guard in either branch.
                return null;
            // Variant 3: device and profile owners, plus whether an organisation owns the phone.
            case 3:
                {
                    CheckResult admins = ((SettingsProbe) primary).activeAdmins();
                    TetheringStateReader platform = (TetheringStateReader) secondary;
                    ProbeLabel source = new ProbeLabel("DevicePolicyManager.isOrganizationOwnedDeviceWithManagedProfile()", null);
                    CheckResult orgOwned;
                    // isOrganizationOwnedDeviceWithManagedProfile exists from API 30, so older
                    // levels get a CheckError without calling it.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        orgOwned = new CheckError(source, "needs Android 11 (API 30)");
                    } else {
                        DevicePolicyManager policyManager = platform.getContext().getSystemService(DevicePolicyManager.class);
                        if (policyManager == null) {
                            orgOwned = new CheckError(source, "no DevicePolicyManager service");
                        } else {
                            // A SecurityException or any other Exception gives a CheckFailure,
                            // shown as unreadable. A LinkageError gives a CheckError, which is
                            // treated as not available.
                            try {
                                orgOwned = new CheckSuccess(policyManager.isOrganizationOwnedDeviceWithManagedProfile(), source);
                            } catch (SecurityException ex) {
                                orgOwned = new CheckFailure(source, TextJoin.append("access denied: ", ex.getMessage()));
                            } catch (LinkageError ex) {
                                orgOwned = new CheckError(source, Strings.join3(ex.getClass().getSimpleName(), ": ", ex.getMessage()));
                            } catch (Exception ex) {
                                orgOwned = new CheckFailure(source, Strings.join3(ex.getClass().getSimpleName(), ": ", ex.getMessage()));
                            }
                        }
                    }
                    // The organisation row appears in every outcome of this branch.
                    CheckItem orgRow = ResultLabels.row(orgOwned, "Owned by an organization, with a work profile", new OwnershipFormatter((byte) 25));
                    CheckOutcome outcome;
                    // With the admin list unreadable, a confirmed organisation-owned phone still
                    // fails. Otherwise an admins CheckError gives UNSUPPORTED, and anything else
                    // gives UNKNOWN.
                    if (!(admins instanceof CheckSuccess)) {
                        List rows = CollectionsKt.listOf(new CheckItem[]{ResultLabels.statusRow(admins, "Active admins"), orgRow});
                        CheckSuccess org = orgOwned instanceof CheckSuccess ? (CheckSuccess) orgOwned : null;
                        if (org != null && (Boolean) org.value) {
                            outcome = new CheckOutcome(fail, "An organization owns this phone and manages its work profile", rows, null);
                        } else if (admins instanceof CheckError) {
                            String summary = Strings.join3("Device admins are not available on this device (", ((CheckError) admins).reason, ")");
                            outcome = new CheckOutcome(unsupported, summary, rows, null);
                        } else {
                            outcome = new CheckOutcome(unknown, "Could not read who manages this phone", rows, null);
                        }
                    } else {
                        // Package map used to work out each owner's install source.
                        LinkedHashMap byPackage = NameMap.installedByPackage((LabelResolver) tertiary);
                        CheckSuccess adminsValue = (CheckSuccess) admins;
                        Iterable allAdmins = (Iterable) adminsValue.value;
                        ArrayList owners = new ArrayList<>();
                        // Only device owners and profile owners are kept; ordinary device admins
                        // are ignored.
                        for (Object item : allAdmins) {
                            AdminInfo entry = (AdminInfo) item;
                            if (!entry.deviceOwner && !entry.profileOwner) {
                                continue;
                            }
                            owners.add(item);
                        }
                        int capacity = mv0.b0(uo.q0(owners));
                        Map records = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (Object item : owners) {
                            AdminInfo entry = (AdminInfo) item;
                            AppRef ref = entry.app;
                            // One OwnerRecord per owner, keyed by its AdminInfo and reused for the
                            // rows, the summary suffix and the severity.
                            records.put(item, new OwnerRecord(ref, NameMap.installSource(ref.packageName, byPackage)));
                        }
                        ArrayList trustedOwners = new ArrayList<>();
                        ArrayList otherOwners = new ArrayList<>();
                        for (Object item : owners) {
                            AdminInfo entry = (AdminInfo) item;
                            // Trust is decided for each owner's package through config.isTrusted.
                            if (config.isTrusted(entry.app.packageName)) {
                                trustedOwners.add(item);
                                continue;
                            }
                            otherOwners.add(item);
                        }
                        List trustedList = trustedOwners;
                        List otherList = otherOwners;
                        ArrayList rows = new ArrayList<>(uo.q0(owners));
                        for (Object item : owners) {
                            AdminInfo entry = (AdminInfo) item;
                            String role = entry.deviceOwner ? "Device owner" : "Profile owner";
                            rows.add(((OwnerRecord) MapsKt.getValue(records, entry)).row(role, adminsValue.source, true, trustedList.contains(entry)));
                        }
                        List allRows = CollectionsKt.plus(rows, orgRow);
                        CheckSuccess org = orgOwned instanceof CheckSuccess ? (CheckSuccess) orgOwned : null;
                        boolean orgOwnedPhone = org != null && ((Boolean) org.value).booleanValue();
                        // With no untrusted owner and no organisation ownership, the result is
                        // PASS naming any trusted owners. With no owner at all it is still PASS,
                        // unless the organisation query failed: that gives UNKNOWN, since
                        // ownership could not be ruled out.
                        if (otherList.isEmpty() && !orgOwnedPhone) {
                            if (!trustedList.isEmpty()) {
                                ArrayList names = new ArrayList<>(uo.q0(trustedList));
                                for (Object item : trustedList) {
                                    names.add(((AdminInfo) item).app.label);
                                }
                                String summary = PhraseFormatter.listSentence("manage this phone", names, null, null, 12);
                                outcome = new CheckOutcome(pass, summary, allRows, null);
                            } else {
                                outcome = orgOwned instanceof CheckFailure
                                        ? new CheckOutcome(unknown,
                                        "No device or profile owner is active, but whether an organization owns the phone could not be read",
                                        allRows, null)
                                        : new CheckOutcome(pass, "No device or profile owner manages this user", allRows, null);
                            }
                        } else if (otherList.isEmpty()) {
                            // An organisation-owned phone with only trusted owners, or none, gives
                            // FAIL with no severity.
                            outcome = new CheckOutcome(fail, "An organization owns this phone and manages its work profile", allRows,
                                    null);
                        } else {
                            // With untrusted owners, any device owners are named first because
                            // they control the whole phone; otherwise the profile owners are
                            // named, with "manages" for one and "manage" for several.
                            // NameMap.ownerSuffix and severityOf derive the suffix and the
                            // severity from those owners' records.
                            ArrayList deviceOwners = new ArrayList<>();
                            for (Object item : otherList) {
                                if (((AdminInfo) item).deviceOwner) {
                                    deviceOwners.add(item);
                                }
                            }
                            String summary;
                            if (!deviceOwners.isEmpty()) {
                                ArrayList names = new ArrayList<>(uo.q0(deviceOwners));
                                for (Object item : deviceOwners) {
                                    names.add(((AdminInfo) item).app.label);
                                }
                                summary = Formatting.joinNames(2, names).concat(" manages the whole phone as its device owner");
                            } else {
                                ArrayList names = new ArrayList<>(uo.q0(otherList));
                                for (Object item : otherList) {
                                    names.add(((AdminInfo) item).app.label);
                                }
                                summary = Strings.join4(Formatting.joinNames(2, names), " ", otherList.size() == 1 ? "manages" : "manage",
                                        " this profile as its owner");
                            }
                            ArrayList ownerRecords = new ArrayList<>(uo.q0(otherList));
                            for (Object item : otherList) {
                                ownerRecords.add((OwnerRecord) MapsKt.getValue(records, (AdminInfo) item));
                            }
                            String text = summary.concat(NameMap.ownerSuffix(ownerRecords));
                            Severity severity = NameMap.severityOf(ownerRecords);
                            outcome = new CheckOutcome(fail, text, allRows, severity);
                        }
                    }
                    return outcome;
                }
            case 4:
                return checkHotspot20(config, continuation);
            case 5:
                return checkPrintServices(config, continuation);
            case 6:
                return checkAppOps(config, continuation);
            case 7:
                return checkSpellChecker(config, continuation);
            // Variant 8, and any other value: apps holding the banking-trojan permission
            // combination.
            default:
                {
                    PackageQueries packages = (PackageQueries) primary;
                    LabelResolver labels = (LabelResolver) secondary;
                    CheckResult appsResult = packages.userApps();
                    CheckOutcome outcome;
                    if (appsResult instanceof CheckSuccess) {
                        CheckSuccess apps = (CheckSuccess) appsResult;
                        List userApps = (List) apps.value;
                        CheckResult installedResult = labels.installedApps();
                        CheckSuccess installed = installedResult instanceof CheckSuccess ? (CheckSuccess) installedResult : null;
                        if (installed != null) {
                            Iterable installedApps = (List) installed.value;
                            if (installedApps != null) {
                                int capacity = mv0.b0(uo.q0(installedApps));
                                LinkedHashMap byPackage = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                for (Object app : installedApps) {
                                    byPackage.put(((InstalledApp) app).packageName, app);
                                }
                                ArrayList visible = AppSelection.visibleApps(userApps, byPackage);
                                ProbeLabel source = apps.source;
                                ArrayList disabled = AppSelection.disabledApps(userApps, byPackage);
                                // Disabled apps are left out of the inspection and only counted in
                                // this note.
                                String note = disabled.isEmpty() ? null
                                        : Formatting.plural("disabled app", disabled.size())
                                        .concat(" left out: a disabled app can't run or show an icon");
                                List rows = CollectionsKt.mutableListOf(new CheckItem[]{new CheckItem("User apps inspected",
                                        String.valueOf(visible.size()), source, note, false, null, null, 112)});
                                ArrayList risky = new ArrayList<>();
                                for (Object item : visible) {
                                    AppInfo info = ((AppRecord) item).info;
                                    Set permissions = info.permissions;
                                    // An app matches when it has an accessibility service,
                                    // READ_SMS or RECEIVE_SMS, and SYSTEM_ALERT_WINDOW. For
                                    // example, an app with RECEIVE_SMS and the overlay permission
                                    // but no accessibility service does not match.
                                    if (info.hasAccessibilityService && (permissions.contains("android.permission.READ_SMS")
                                            || permissions.contains("android.permission.RECEIVE_SMS"))
                                            && permissions.contains("android.permission.SYSTEM_ALERT_WINDOW")) {
                                        risky.add(item);
                                    }
                                }
                                // With no match the result is PASS, and the accessibility services
                                // are never queried.
                                if (risky.isEmpty()) {
                                    return new CheckOutcome(pass,
                                            "No installed app asks for accessibility, SMS and drawing over other apps together",
                                            rows, null);
                                }
                                // If the enabled services can't be read, a row is added and none
                                // count as enabled, so every matching app shows its service as
                                // off.
                                CheckResult servicesResult = ((MotionEventHolder) tertiary).enabledServices();
                                CheckSuccess servicesValue;
                                if (!(servicesResult instanceof CheckSuccess)) {
                                    rows.add(ResultLabels.row(servicesResult, "Accessibility services", new ByteSelector((byte) 5)));
                                    servicesValue = null;
                                } else {
                                    servicesValue = (CheckSuccess) servicesResult;
                                }
                                List enabledServices = servicesValue != null ? (List) servicesValue.value : null;
                                List serviceList = enabledServices != null ? enabledServices : emptyList;
                                HashSet enabledPackages = new HashSet<>();
                                for (Object service : serviceList) {
                                    enabledPackages.add(((AppRef) service).packageName);
                                }
                                ArrayList trusted = new ArrayList<>();
                                ArrayList untrusted = new ArrayList<>();
                                // config.isTrusted splits the matches into trusted apps, which are
                                // listed but pass, and untrusted apps, which fail.
                                for (Object item : risky) {
                                    AppRecord record = (AppRecord) item;
                                    if (config.isTrusted(record.info.packageName)) {
                                        trusted.add(item);
                                        continue;
                                    }
                                    untrusted.add(item);
                                }
                                ArrayList appRows = new ArrayList<>(uo.q0(risky));
                                for (Object item : risky) {
                                    AppRecord record = (AppRecord) item;
                                    appRows.add(record.row("Banking-trojan permissions", source,
                                            enabledPackages.contains(record.info.packageName) ? "accessibility service on"
                                            : "accessibility service off", trusted.contains(record), true, false));
                                }
                                CollectionsKt.addAll(rows, appRows);
                                // When every match is trusted, the result is PASS with a sentence
                                // naming them.
                                if (untrusted.isEmpty()) {
                                    ArrayList names = new ArrayList<>(uo.q0(trusted));
                                    for (Object item : trusted) {
                                        names.add(((AppRecord) item).displayName());
                                    }
                                    String summary = PhraseFormatter.listSentence("ask for all three", names, null, null, 12);
                                    return new CheckOutcome(pass, summary, rows, null);
                                }
                                // Critical when any flagged app was sideloaded or already has its accessibility service on
                                boolean critical = false;
                                for (AppRecord record : (ArrayList<AppRecord>) untrusted) {
                                    if (record.origin == InstallOrigin.SIDELOADED || enabledPackages.contains(record.info.packageName)) {
                                        critical = true;
                                        break;
                                    }
                                }
                                // FAIL counts and names only the untrusted matches. Without the
                                // critical condition, no severity is passed.
                                String summary = Strings.join3(Formatting.plural("app", untrusted.size()),
                                        " with accessibility, SMS and overlay permissions: ", Formatting.joinNames(2, AppFindings.names(untrusted)));
                                Severity severity = critical ? Severity.CRITICAL : null;
                                return new CheckOutcome(fail, summary, rows, severity);
                            }
                        }
                        List rows = CollectionsKt.listOf(ResultLabels.row(installedResult, "Installed apps", InstalledAppsFormatter.INSTANCE));
                        outcome = new CheckOutcome(unknown,
                                "The installed apps could not be read, so where each app came from is unknown", rows,
                                null);
                    } else if (appsResult instanceof CheckError) {
                        String summary = Strings.join3("The app list is not available on this device (", ((CheckError) appsResult).reason, ")");
                        List rows = Strings.rowsFor(appsResult, "User apps");
                        outcome = new CheckOutcome(unsupported, summary, rows, null);
                    } else if (appsResult instanceof CheckFailure) {
                        String summary = Strings.join3("The app list could not be read (", ((CheckFailure) appsResult).reason, ")");
                        List rows = Strings.rowsFor(appsResult, "User apps");
                        outcome = new CheckOutcome(unknown, summary, rows, null);
                    } else {
                        ErrorLog.noWhenBranchMatched();
                        outcome = null;
                    }
                    return outcome;
                }
        }
    }

    /**
     * Returns the same definition for every variant; variant plays no part in the result.
     */
    @Override
    public final CheckDefinition getScope() {
        byte b = this.variant;
        return this.definition;
    }

    /**
     * Builds one app-op finding row for checkAppOps. It casts secondary and tertiary with the
     * variant 6 layout, so only that variant can call it. The value is "label (package)", or
     * "unknown app (uid X)" when no package is known, and the package also fills the row's package
     * field.
     */
    public final CheckItem buildAppRow(String str, AppOpEntry appOpEntry, ProbeLabel source, String str2, TrustState trustState) {
        String str3 = ((AppOpsCheckSpec) this.secondary).rowLabel;
        String value = str != null
                ? Strings.join4(((LabelResolver) this.tertiary).label(str), " (", str, ")")
                : Strings.join3("unknown app (uid ", appOpEntry.uid, ")");
        return new CheckItem(str3, value, source, str2, false, str, trustState, 16);
    }
}
