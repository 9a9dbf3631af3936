/*
 * Runs one of four device checks, chosen by kind: always-on VPN lockdown (0), digital assistant
 * app (1), passkey and password providers (2) and notification access (3). The constructor builds
 * the fixed CheckSpec for that kind. produce reads the matching secure settings through
 * GlobalSettings and turns each read into evidence items and an Outcome. A read that is
 * Unavailable becomes UNSUPPORTED, and one that Failed becomes UNKNOWN. The three app-based checks
 * resolve package names to labels and install sources through AppInfoSource. Preinstalled apps
 * never count, apps the ScanContext trusts pass, and any other app fails the check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class SecuritySettingsCheck implements ResultProducer {

    /**
     * Selects the check in both the constructor and produce.
     */
    public final byte kind;
    public final GlobalSettings settings;
    /**
     * Resolves package names to display labels and supplies the installed-app inventory used to
     * find install sources.
     */
    public final AppInfoSource labels;
    /**
     * Fixed description, remediation and pass criterion of the check, built once in the
     * constructor and returned by getScope.
     */
    public final CheckSpec info;

    /**
     * Each branch assigns all three final fields and returns. Kind 0 and any value other than 1 to
     * 3 get the always-on VPN spec. The remediation lists Android settings intent actions that
     * open the relevant screens.
     */
    public SecuritySettingsCheck(GlobalSettings globalSettings, AppInfoSource appInfoSource, byte kind) {
        this.kind = kind;
        PrivilegeMethod shizuku = PrivilegeMethod.SHIZUKU;
        switch (kind) {
            case 1:
                this.settings = globalSettings;
                this.labels = appInfoSource;
                this.info = new CheckSpec("APPS-4011", CheckCategory.APPS, "Digital assistant app", Severity.NOTICE, "The digital assistant opens when you long-press the power or home button or say its wake word. When you call it, it can read what is on the screen and take a screenshot (\"Use text from screen\", on unless you turn it off), and a voice assistant can listen for its wake word. One that came with the phone is part of the system; any other one should come from a developer you trust, and one installed from outside an app store is a warning.", new Remediation("Open Settings \u203a Apps \u203a Default apps \u203a Digital assistant app. Choose None if you don't use an assistant, or turn off \"Use text from screen\" and \"Use screenshot\".", CollectionsKt.listOf(new String[]{"android.settings.VOICE_INPUT_SETTINGS", "android.settings.MANAGE_DEFAULT_APPS_SETTINGS"}), null, null, null, 28), 0, null, 0L, "the digital assistant is an app you installed (a warning when it came from outside an app store)", 448);
                return;
            case 2:
                this.settings = globalSettings;
                this.labels = appInfoSource;
                this.info = new CheckSpec("APPS-4201", CheckCategory.APPS, "Passkey and password providers", Severity.NOTICE, "Since Android 14, password managers can serve passkeys and passwords to every app through Android's Credential Manager. A provider you turn on keeps what you save with it, and is asked each time an app or website wants you to sign in, so it also learns where you have accounts. Providers that came with the phone are listed but don't count; any other one should come from a developer you trust, and one installed from outside an app store is a warning. Android hides this list from apps; the shell user Shizuku runs as can read it.", new Remediation("Open Settings \u203a Passwords, passkeys & accounts and turn off the providers you don't use, under Preferred service and Additional services.", CollectionsKt.listOf("android.settings.SYNC_SETTINGS"), null, null, null, 28), 34, SetsKt.setOf(shizuku), 0L, "a passkey or password provider from an app you installed is turned on (a warning when it came from outside an app store)", 256);
                return;
            case 3:
                this.settings = globalSettings;
                this.labels = appInfoSource;
                this.info = new CheckSpec("APPS-4005", CheckCategory.PRIVACY, "Notification access", Severity.NOTICE, "An app with notification access reads every notification as it arrives, including message previews and one-time login codes sent by SMS, and can act on them. Watch and automation apps need it; any other app that has it deserves a second look, and one installed from outside an app store is a warning. Apps that came with the phone, like the launcher's badges, are listed but don't count.", new Remediation("Under Special app access \u203a Notification access (the name varies by vendor), turn it off for apps that do not need it.", CollectionsKt.listOf("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), null, null, null, 28), 0, null, 0L, "an app you installed can read all notifications (a warning when it came from outside an app store)", 448);
                return;
            default:
                this.settings = globalSettings;
                this.labels = appInfoSource;
                this.info = new CheckSpec("NETW-3201", CheckCategory.NETWORK, "Always-on VPN lockdown", Severity.NOTICE, "An always-on VPN starts with the phone and stays connected. Only with \"Block connections without VPN\" does traffic also stop while the VPN is down or reconnecting; without it, apps quietly use the normal network. Apps can't see which app is the always-on VPN, but the shell user Shizuku runs as can.", new Remediation("If you use an always-on VPN, open Settings \u203a Network & internet \u203a VPN, tap the gear next to it, and turn on \"Block connections without VPN\".", CollectionsKt.listOf("android.settings.VPN_SETTINGS"), null, null, null, 28), 0, SetsKt.setOf(shizuku), 0L, "an always-on VPN lets traffic out while it is down", 320);
                return;
        }
    }

    /**
     * Builds one evidence row for a toggle-like setting. Only an AppList read gets the readable
     * value; any other read goes to Formatting.buildCheck unchanged.
     */
    public static CheckItem describeSetting(InstalledAppsResult setting, String label) {
        if (!(setting instanceof AppList)) {
            return Formatting.buildCheck(setting, label);
        }
        AppList appList = (AppList) setting;
        String value = (String) appList.value;
        // Readable form of an on/off setting; any other value is shown as it is
        int ordinal = Formatting.parseToggleOrDefault(6, value, null).ordinal();
        // The ordinals 0 to 3 become "on", "off", "(not set), on by default" and the raw text. A
        // raw value that is null is shown as an empty string.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateException();
                    }
                    value = value != null ? value : "";
                } else {
                    value = "(not set), on by default";
                }
            } else {
                value = "off";
            }
        } else {
            value = "on";
        }
        // The original read's evidence source is kept, so the row still points at where the value
        // came from.
        return new CheckItem(label, value, appList.evidence, null, false, null, null, 120);
    }

    @Override
    public final Object produce(ScanContext scanContext, su continuation) {
        switch (this.kind) {
            case 0: {
                Outcome app;
                // Both settings are read and both evidence rows are built before any branching, so
                // every outcome of this check carries the app row and the lockdown row.
                InstalledAppsResult app2 = this.settings.read("always_on_vpn_app");
                InstalledAppsResult value = this.settings.read("always_on_vpn_lockdown");
                List setting = CollectionsKt.listOf(new CheckItem[]{rw0.L(app2, "always_on_vpn_app", new AppNameResolver(this, (byte) 4)), Formatting.buildCheck(value, "always_on_vpn_lockdown")});

                if (app2 instanceof AppList) {
                    String vpnApp = (String) ((AppList) app2).value;

                    // With no always-on VPN app, the check passes whatever the lockdown switch
                    // says.
                    if (vpnApp == null || StringsKt.isBlank(vpnApp)) {
                        return new Outcome(CheckStatus.PASS, "No always-on VPN is set", setting, null);
                    }

                    // The stored package name is trimmed before the label lookup, so surrounding
                    // whitespace does not defeat it.
                    String vpnName = this.labels.label(StringsKt.trim(vpnApp).toString());

                    // The app is set but the lockdown switch could not be read, so its absence or
                    // failure decides the outcome.
                    if (!(value instanceof AppList)) {
                        if (value instanceof Unavailable) {
                            String lockdown = ((Unavailable) value).reason;
                            app = new Outcome(CheckStatus.UNSUPPORTED, "The VPN lockdown switch is not available on this device (" + lockdown + ")", setting, null);
                        } else if (value instanceof Failed) {
                            String lockdown = ((Failed) value).reason;
                            app = new Outcome(CheckStatus.UNKNOWN, "The VPN lockdown switch could not be read (" + lockdown + ")", setting, null);
                        } else throw new IllegalStateException();
                    } else {
                        String lockdown = (String) ((AppList) value).value;
                        // Ordinal 0 (on) passes. Ordinals 1 (off) and 2 (not set) both fail, so an
                        // always-on VPN with no stored lockdown value is reported as leaking
                        // traffic. Ordinal 3 is an unrecognised value and gives UNKNOWN.
                        int ordinal = Formatting.parseToggleOrDefault(6, lockdown, null).ordinal();
                        if (ordinal == 0) {
                            app = new Outcome(CheckStatus.PASS, vpnName + " is always on and blocks connections without the VPN", setting, null);
                        } else if (ordinal != 1 && ordinal != 2) {
                            if (ordinal == 3) {
                                app = new Outcome(CheckStatus.UNKNOWN, "Unexpected value \"" + lockdown + "\" for always_on_vpn_lockdown", setting, null);
                            } else throw new IllegalStateException();
                        } else {
                            app = new Outcome(CheckStatus.FAIL, vpnName + " is always on, but traffic bypasses it while the VPN is down", setting, null);
                        }
                    }
                } else if (app2 instanceof Unavailable) {
                    String vpnApp = ((Unavailable) app2).reason;
                    app = new Outcome(CheckStatus.UNSUPPORTED, "The always-on VPN app is not available on this device (" + vpnApp + ")", setting, null);
                } else if (app2 instanceof Failed) {
                    String vpnApp = ((Failed) app2).reason;
                    app = new Outcome(CheckStatus.UNKNOWN, "The always-on VPN app could not be read (" + vpnApp + ")", setting, null);
                } else throw new IllegalStateException();
                return app;
            }
            case 1: {
                Outcome app3;
                CheckItem[] varargSetting = new CheckItem[2];
                // Four settings are read. The two assistant settings identify the app, and the
                // structure and screenshot switches only add evidence and wording.
                InstalledAppsResult value2 = this.settings.read("assistant");
                InstalledAppsResult value3 = this.settings.read("voice_interaction_service");
                InstalledAppsResult structureSetting = this.settings.read("assist_structure_enabled");
                InstalledAppsResult screenshotSetting = this.settings.read("assist_screenshot_enabled");
                CheckItem structure = describeSetting(structureSetting, "Use text from screen (assist_structure_enabled)");
                CheckItem screenshot = describeSetting(screenshotSetting, "Use screenshot (assist_screenshot_enabled)");
                List calling = CollectionsKt.listOf(new CheckItem[]{structure, screenshot});

                varargSetting[0] = Formatting.buildCheck(value2, "assistant");
                varargSetting[1] = Formatting.buildCheck(value3, "voice_interaction_service");
                List setting2 = CollectionsKt.listOf(varargSetting);
                List result = CollectionsKt.plus(setting2, calling);
                // Only the assistant setting's read type picks the branch.
                // voice_interaction_service is used only when it was read as an AppList; otherwise
                // it counts as null.
                if (value2 instanceof AppList) {

                    AppList setting3 = (AppList) value2;
                    String assistant = (String) setting3.value;
                    String interactionService = value3 instanceof AppList ? (String) ((AppList) value3).value : null;
                    // The first non-empty one of the assistant and the voice interaction service is in use
                    List list = CollectionsKt.listOfNotNull(new String[]{assistant, interactionService});
                    // Both candidates are trimmed, and the first non-empty one wins. Example:
                    // assistant "  " and service "com.x/.Svc" give effective "com.x/.Svc".
                    List normalized = new ArrayList(uo.q0(list));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        String element = (String) iterator.next();
                        normalized.add(StringsKt.trim(element).toString());
                    }
                    Iterator candidates = normalized.iterator();
                    Object candidate;
                    do {
                        if (!candidates.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = candidates.next();
                    } while (((String) candidate).length() <= 0);
                    String effective = (String) candidate;

                    // Neither candidate is non-empty. If the assistant setting exists, even empty,
                    // the user chose none and the check passes. If it is null and the service
                    // gives nothing, the state is UNKNOWN and the evidence includes the screen
                    // switches.
                    if (effective == null) {
                        if (assistant != null) {
                            app3 = new Outcome(CheckStatus.PASS, "No digital assistant app is set", setting2, null);
                        } else {
                            app3 = new Outcome(CheckStatus.UNKNOWN, "The digital assistant setting is not set", CollectionsKt.plus(setting2, calling), null);
                        }

                        return app3;
                    }
                    // The package is the part before the first '/', or the whole string when there
                    // is none. Example: "com.x/.Svc" gives "com.x", which is used for the label,
                    // the install source and the trust lookup.
                    String assistantComponent = StringsKt.substringBefore(effective, '/', effective);
                    String assistantLabel = this.labels.label(assistantComponent);
                    AppOriginHolder originObject = new AppOriginHolder(new AppRef(assistantComponent, assistantLabel), NameMap.installSource(assistantComponent, NameMap.appsByPackage(this.labels)));

                    String assistantStripped = assistant != null ? StringsKt.trim(assistant).toString() : null;

                    // When the assistant setting is null or blank, the effective value came from
                    // voice_interaction_service, so that read's evidence is shown instead.
                    EvidenceSource evidence = assistantStripped == null || assistantStripped.length() == 0 ? value3.getEvidence() : setting3.evidence;
                    boolean downloadedApp = originObject.source != InstallSource.PREINSTALLED;
                    // Trust is only consulted for an app that was not preinstalled, so a
                    // preinstalled assistant is never marked as trusted.
                    boolean alreadyTrusted = downloadedApp && scanContext.isTrusted(assistantComponent);
                    CheckItem item = new CheckItem("Digital assistant", assistantLabel + " (" + effective + ")", evidence, PhraseFormatter.originNote(originObject.source.description, alreadyTrusted), false, assistantComponent, PhraseFormatter.highlight(downloadedApp, alreadyTrusted), 16);

                    // Whatever the verdict, the evidence becomes the single assistant row plus the
                    // two screen-switch rows, replacing the raw assistant rows.
                    List entry = CollectionsKt.plus(CollectionsKt.listOf(item), calling);
                    if (!downloadedApp) {
                        app3 = new Outcome(CheckStatus.PASS, assistantLabel + ", which came with the phone, is the digital assistant", entry, null);
                    } else if (alreadyTrusted) {
                        app3 = new Outcome(CheckStatus.PASS, assistantLabel + ", which you trust, is the digital assistant", entry, null);
                    } else {
                        // The "can read the screen" phrase is added when assist_structure_enabled
                        // parses to ON or UNSET. A read that is not an AppList supplies a null
                        // value to the parser.
                        Set requiredState = ArraysKt.toSet(new ToggleState[]{ToggleState.ON, ToggleState.UNSET});
                        AppList structureList = structureSetting instanceof AppList ? (AppList) structureSetting : null;
                        String structureValue = structureList != null ? (String) structureList.value : null;
                        String reach = requiredState.contains(Formatting.parseToggleOrDefault(6, structureValue, null)) ? " and can read the screen when you call it" : "";
                        // The summary suffix and the severity come from NameMap, based on the
                        // assistant's install origin.
                        app3 = new Outcome(CheckStatus.FAIL, assistantLabel + " is the digital assistant" + reach + NameMap.sideloadSuffix(CollectionsKt.listOf(originObject)), entry, NameMap.severityFor(CollectionsKt.listOf(originObject)));

                    }
                } else if (value2 instanceof Unavailable) {
                    String assistant = ((Unavailable) value2).reason;
                    app3 = new Outcome(CheckStatus.UNSUPPORTED, "The digital assistant is not available on this device (" + assistant + ")", result, null);
                } else if (value2 instanceof Failed) {
                    String assistant = ((Failed) value2).reason;
                    app3 = new Outcome(CheckStatus.UNKNOWN, "The digital assistant could not be read (" + assistant + ")", result, null);
                } else throw new IllegalStateException();

                return app3;
            }
            case 2: {
                Outcome app4;
                CheckItem[] varargSetting = new CheckItem[2];
                // credential_service lists the enabled providers, and credential_service_primary
                // lists the preferred ones. Both raw rows are the evidence for the empty,
                // unavailable and failed outcomes.
                InstalledAppsResult value4 = this.settings.read("credential_service");
                InstalledAppsResult value5 = this.settings.read("credential_service_primary");
                varargSetting[0] = Formatting.buildCheck(value4, "credential_service");
                varargSetting[1] = Formatting.buildCheck(value5, "credential_service_primary");
                List listSetting = CollectionsKt.listOf(varargSetting);

                // Only the credential_service read decides the branch. The primary setting is
                // optional and contributes nothing unless it was read as an AppList.
                if (value4 instanceof AppList) {
                    AppList setting4 = (AppList) value4;
                    String services = (String) setting4.value;
                    AppList primary = value5 instanceof AppList ? (AppList) value5 : null;
                    List primaries = ng.G(primary != null ? (String) primary.value : null);
                    List providers = ng.G(services);
                    // Providers come first, then primaries, with duplicates removed in first-seen
                    // order. Example: providers [a, b] and primaries [b] give counted [a, b], and
                    // b is later marked preferred.
                    List unionSet = CollectionsKt.plus(providers, primaries);
                    List counted = CollectionsKt.distinct(unionSet);
                    if (counted.isEmpty()) {
                        app4 = new Outcome(CheckStatus.PASS, "No passkey or password provider is turned on", listSetting, null);
                    } else {
                        // The installed-app inventory is read only when at least one provider
                        // exists. If it cannot be read, byPackage stays null and is passed to
                        // installSource as null.
                        InstalledAppsResult packages = this.labels.installedApps();
                        AppList setting5 = packages instanceof AppList ? (AppList) packages : null;
                        Map byPackage = null;
                        List installed = setting5 != null ? (List) setting5.value : null;
                        if (installed != null) {
                            // Installed apps by package name
                            int capacity = mv0.b0(uo.q0(installed));
                            // The map capacity is at least 16. A later entry with the same package
                            // name replaces an earlier one, and insertion order is kept.
                            Map mapBuilder = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            Iterator iterator = installed.iterator();
                            while (iterator.hasNext()) {
                                Object app5 = iterator.next();
                                mapBuilder.put(((InstalledApp) app5).packageName, app5);
                            }
                            byPackage = mapBuilder;
                        }
                        List holders = new ArrayList(uo.q0(counted));
                        Iterator countedIterator = counted.iterator();
                        while (countedIterator.hasNext()) {
                            String packageName = (String) countedIterator.next();
                            boolean preferred = primaries.contains(packageName);
                            // Each provider keeps its label, install source and whether it also
                            // appears among the primaries.
                            holders.add(new ProviderEntry(new AppRef(packageName, this.labels.label(packageName)), NameMap.installSource(packageName, byPackage), preferred));
                        }
                        List enabled = new ArrayList();
                        Iterator holderFilter = holders.iterator();
                        while (holderFilter.hasNext()) {
                            ProviderEntry holder = (ProviderEntry) holderFilter.next();
                            // Preinstalled providers are left out of enabled, so they are listed
                            // as evidence but never counted.
                            if (holder.source != InstallSource.PREINSTALLED) {
                                enabled.add(holder);
                            }
                        }

                        List trusted = new ArrayList();
                        List untrusted = new ArrayList();
                        Iterator enabledIterator = enabled.iterator();
                        while (enabledIterator.hasNext()) {
                            Object candidate = enabledIterator.next();
                            ProviderEntry provider2 = (ProviderEntry) candidate;
                            // Enabled providers are split into ones the user trusts and ones still
                            // counted against the check.
                            if (scanContext.isTrusted(provider2.app.packageName)) {
                                trusted.add(candidate);
                            } else {
                                untrusted.add(candidate);
                            }
                        }
                        // Every provider gets an evidence row, preinstalled ones included. The
                        // note reads "trusted by you, not counted" for trusted apps, "not counted"
                        // for preinstalled apps, and only the install-source description
                        // otherwise.
                        List newEvidence = new ArrayList(uo.q0(holders));
                        Iterator holderIterator = holders.iterator();
                        while (holderIterator.hasNext()) {
                            ProviderEntry holder2 = (ProviderEntry) holderIterator.next();
                            boolean downloadedApp2 = enabled.contains(holder2);
                            boolean trustedProvider = trusted.contains(holder2);
                            String label = holder2.preferred ? "Preferred provider" : "Provider";
                            EvidenceSource evidenceSource = setting4.evidence;
                            String str = holder2.app.label + " (" + holder2.app.packageName + ")";
                            String str2 = holder2.source.description + (trustedProvider ? "; trusted by you, not counted" : downloadedApp2 ? "" : "; not counted");
                            newEvidence.add(new CheckItem(label, str, evidenceSource, str2, false, holder2.app.packageName, PhraseFormatter.highlight(downloadedApp2, trustedProvider), 16));
                        }
                        // True exactly when at least one preinstalled provider exists, because
                        // enabled is holders minus the preinstalled ones.
                        boolean hasStaleProvider = holders.size() > enabled.size();
                        // Every counted provider is trusted. The pass summary names them, and
                        // mentions apps that came with the phone when preinstalled providers are
                        // also on.
                        if (untrusted.isEmpty() && !trusted.isEmpty()) {
                            String trustSuffix = hasStaleProvider ? "apps that came with the phone" : null;
                            List trustedNames = new ArrayList(uo.q0(trusted));
                            Iterator trustedIterator = trusted.iterator();
                            while (trustedIterator.hasNext()) {
                                trustedNames.add(((ProviderEntry) trustedIterator.next()).app.label);
                            }
                            app4 = new Outcome(CheckStatus.PASS, PhraseFormatter.joinPhrase("provide passkeys and passwords", trustedNames, null, trustSuffix, 4), newEvidence, null);
                        } else if (untrusted.isEmpty()) {
                            List fromPhone = new ArrayList(uo.q0(holders));
                            Iterator phoneIterator = holders.iterator();
                            while (phoneIterator.hasNext()) {
                                ProviderEntry inventory = (ProviderEntry) phoneIterator.next();
                                fromPhone.add(inventory.app.label);
                            }

                            app4 = new Outcome(CheckStatus.PASS, "Only providers that came with the phone are turned on: " + Formatting.formatListWithOverflow(2, fromPhone), newEvidence, null);
                        } else {
                            List download = new ArrayList();
                            Iterator untrustedFilter = untrusted.iterator();
                            while (untrustedFilter.hasNext()) {
                                Object candidate = untrustedFilter.next();
                                ProviderEntry provider3 = (ProviderEntry) candidate;
                                // Only untrusted providers installed from outside an app store
                                // raise the severity.
                                if (provider3.source == InstallSource.SIDELOADED) {
                                    download.add(candidate);
                                }
                            }

                            List fromStore = new ArrayList(uo.q0(download));
                            Iterator downloadIterator = download.iterator();
                            while (downloadIterator.hasNext()) {
                                ProviderEntry sideloaded = (ProviderEntry) downloadIterator.next();
                                fromStore.add(sideloaded.app.label);
                            }
                            // The noun and verb agree with the untrusted count, so a single app
                            // "provides" and several "provide".
                            int untrustedCount = untrusted.size();
                            String untrustedNoun = Formatting.formatPlural("app", untrustedCount);
                            String verb = untrustedCount == 1 ? "provides" : "provide";
                            List untrustedNames = new ArrayList(uo.q0(untrusted));
                            Iterator untrustedIterator = untrusted.iterator();
                            while (untrustedIterator.hasNext()) {
                                ProviderEntry untrust = (ProviderEntry) untrustedIterator.next();
                                untrustedNames.add(untrust.app.label);
                            }

                            // Example: untrusted A from a store and untrusted sideloaded B give
                            // FAIL, the verb "provide", "; B comes from outside an app store", and
                            // severity WARNING. Without any sideloaded provider the suffix is
                            // empty and the severity is null.
                            return new Outcome(CheckStatus.FAIL, untrustedNoun + " " + verb + " passkeys and passwords: " + Formatting.formatListWithOverflow(2, untrustedNames) + (fromStore.isEmpty() ? "" : "; " + Formatting.formatListWithOverflow(2, fromStore) + " " + (fromStore.size() == 1 ? "comes" : "come") + " from outside an app store"), newEvidence, fromStore.isEmpty() ? null : Severity.WARNING);
                        }
                    }
                } else if (value4 instanceof Unavailable) {
                    String services = ((Unavailable) value4).reason;
                    // The failure reason is included in the message in parentheses.
                    app4 = new Outcome(CheckStatus.UNSUPPORTED, "The passkey and password providers is not available on this device (" + services + ")", listSetting, null);
                } else if (value4 instanceof Failed) {
                    String services = ((Failed) value4).reason;
                    app4 = new Outcome(CheckStatus.UNKNOWN, "The passkey and password providers could not be read (" + services + ")", listSetting, null);
                } else throw new IllegalStateException();

                return app4;
            }
            default: {
                Outcome app6;
                // Notification access depends on this single setting.
                InstalledAppsResult value6 = this.settings.read("enabled_notification_listeners");

                // The raw string read is replaced by an AppList of labelled AppRefs that keeps the
                // same evidence source, so the code below handles value6 as a list of apps.
                if (value6 instanceof AppList) {
                    AppList value7 = (AppList) value6;
                    String listeners = (String) value7.value;
                    Iterable list1 = ng.G(listeners);
                    List refs = new ArrayList(uo.q0(list1));
                    Iterator iterator = list1.iterator();
                    while (iterator.hasNext()) {
                        String packageName = (String) iterator.next();
                        refs.add(new AppRef(packageName, this.labels.label(packageName)));
                    }
                    EvidenceSource evidence = value7.evidence;
                    value6 = new AppList(refs, evidence);
                } else if (!(value6 instanceof Unavailable) && !(value6 instanceof Failed)) throw new IllegalStateException();

                // These evidence items are built before the branch and are used only for the
                // unavailable and failed outcomes.
                List value8 = NameMap.evidenceItems(value6);
                if (value6 instanceof AppList) {
                    AppList setting6 = (AppList) value6;
                    List listeners2 = (List) setting6.value;
                    // An empty listener list passes. Its evidence is rebuilt from the converted
                    // read.
                    if (listeners2.isEmpty()) {
                        app6 = new Outcome(CheckStatus.PASS, "No app can read your notifications", NameMap.evidenceItems(value6), null);
                    } else {
                        // Each listener is paired with its install source, looked up in the
                        // inventory of installed apps by package.
                        List inventory2 = NameMap.withOrigins(listeners2, NameMap.appsByPackage(this.labels));
                        List downloaded2 = new ArrayList();
                        Iterator inventoryIterator = inventory2.iterator();
                        while (inventoryIterator.hasNext()) {
                            Object candidate = inventoryIterator.next();
                            AppOriginHolder inventory3 = (AppOriginHolder) candidate;
                            // Preinstalled listeners are dropped before the trust split, so they
                            // are listed but never counted.
                            if (inventory3.source != InstallSource.PREINSTALLED) {
                                downloaded2.add(candidate);
                            }
                        }
                        List trusted2 = new ArrayList();
                        List untrusted2 = new ArrayList();
                        Iterator downloadedIterator = downloaded2.iterator();
                        while (downloadedIterator.hasNext()) {
                            Object candidate = downloadedIterator.next();
                            AppOriginHolder listener = (AppOriginHolder) candidate;
                            if (scanContext.isTrusted(listener.app.packageName)) {
                                trusted2.add(candidate);
                            } else {
                                untrusted2.add(candidate);
                            }
                        }
                        List block = new ArrayList(uo.q0(inventory2));
                        for (Object holder : inventory2) {
                            AppOriginHolder holder3 = (AppOriginHolder) holder;
                            // Every listener, preinstalled ones included, gets a row that is
                            // flagged as counted when untrusted and as trusted when the user
                            // trusts it.
                            block.add(holder3.toItem("Notification listener", setting6.evidence, untrusted2.contains(holder3), trusted2.contains(holder3)));
                        }
                        if (untrusted2.isEmpty() && !trusted2.isEmpty()) {
                            // inventory2 can only outnumber trusted2 here through preinstalled
                            // listeners, so the pass summary then mentions apps that came with the
                            // phone.
                            boolean hasStaleComponent = inventory2.size() > trusted2.size();
                            String untrustedList3 = hasStaleComponent ? "apps that came with the phone" : null;
                            app6 = new Outcome(CheckStatus.PASS, PhraseFormatter.joinPhrase("can read your notifications", NameMap.labelsOf(trusted2), null, untrustedList3, 4), block, null);
                        } else if (untrusted2.isEmpty()) {
                            app6 = new Outcome(CheckStatus.PASS, "Only apps that came with the phone can read your notifications", block, null);
                        } else {
                            int untrustedCount = untrusted2.size();
                            String counted = Formatting.formatPlural("app", untrustedCount);
                            List appLabels = new ArrayList(uo.q0(untrusted2));
                            Iterator untrustedIterator = untrusted2.iterator();
                            while (untrustedIterator.hasNext()) {
                                AppOriginHolder untrusted = (AppOriginHolder) untrustedIterator.next();
                                appLabels.add(untrusted.app.label);
                            }

                            String appList = Formatting.formatListWithOverflow(2, appLabels);

                            // The summary suffix and the severity come from NameMap and depend on
                            // the untrusted listeners' install origins.
                            app6 = new Outcome(CheckStatus.FAIL, counted + " can read your notifications: " + appList + NameMap.sideloadSuffix(untrusted2), block, NameMap.severityFor(untrusted2));
                        }
                    }
                } else if (value6 instanceof Unavailable) {
                    String listeners2 = ((Unavailable) value6).reason;
                    app6 = new Outcome(CheckStatus.UNSUPPORTED, "Notification access is not available on this device (" + listeners2 + ")", value8, null);
                } else if (value6 instanceof Failed) {
                    String listeners2 = ((Failed) value6).reason;
                    app6 = new Outcome(CheckStatus.UNKNOWN, "Notification access could not be read (" + listeners2 + ")", value8, null);
                } else throw new IllegalStateException();

                return app6;
            }
        }
    }

    @Override
    public final CheckSpec getScope() {
        return this.info;
    }
}
