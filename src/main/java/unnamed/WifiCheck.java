/*
 * Runs one of three Wi-Fi checks on the dump text that the device reader returns for the "wifi"
 * service: hidden saved networks, WEP saved networks, or the MAC address used by the current
 * connection and the saved networks. The byte variant passed to the constructor picks the check.
 * The constructor builds the check's description, remediation and requirements into finding, which
 * getScope returns. produce queries the service on each call. For hidden and WEP it hands the dump
 * to SavedNetworkParser, while the MAC check parses connection lines and the configured-network
 * section itself. Each branch turns counts of matching networks into a status, a summary and
 * evidence items, and reports a failed read or an unrecognized dump as UNKNOWN.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Wi-Fi checks, all read from the Wi-Fi service's dump: hidden networks (NETW-3104),
 * WEP networks (NETW-3105), and the current connection's MAC plus the saved networks'
 * randomization setting (NETW-3101).
 *
 * The variant selects which of the three checks this instance runs.
 */
public final class WifiCheck implements ResultProducer {

    /**
     * Variant codes. The constructor matches 1 and 2 and gives any other byte the hidden-network
     * spec; produce matches 0 and 1 and sends any other byte to the MAC check.
     */
    private static final byte HIDDEN_NETWORKS = 0;
    private static final byte WEP_NETWORKS = 1;
    private static final byte MAC_RANDOMIZATION = 2;
    /**
     * Set once in the constructor and read by produce to choose its branch, so both the spec and
     * the check performed follow this one byte.
     */
    public final byte variant;
    /**
     * Source of the service dump; each produce call asks it for the "wifi" service again instead
     * of keeping an earlier answer.
     */
    public final SimInfoReader device;
    /**
     * Check description returned by getScope; built once per instance in the constructor and not
     * reassigned afterwards.
     */
    public final CheckSpec finding;

    /**
     * Each branch assigns device and then finding before returning, because both are final and
     * must be set exactly once on every path through the switch.
     */
    public WifiCheck(SimInfoReader device, byte variant) {
        this.variant = variant;
        switch (variant) {
            case WEP_NETWORKS:
                this.device = device;
                // Two Settings actions are listed, the saved-networks screen first and the general
                // Wi-Fi screen after it.
                finding = new CheckSpec(
                    "NETW-3105",
                    CheckCategory.NETWORK,
                    "Saved Wi-Fi networks with broken encryption",
                    Severity.NOTICE,
                    "WEP, the Wi-Fi encryption of the early 2000s, can be broken in minutes with free tools: anyone in range can recover the key, read the traffic and join the network. A saved WEP network is as exposed as an open one, whether the phone joins it by itself or you tap it. Droynis can't tell WPA with the outdated TKIP cipher from WPA2: saved networks don't record it. Android keeps the saved networks in its Wi-Fi service, which only the ADB, Shizuku or root tier can read.",
                    new Remediation(
                        "If the network is yours, switch the router to WPA2 or WPA3, or replace a router that offers neither, then forget the network on the phone and join it again. Forget WEP networks you don't run: Settings \u203a Network & internet \u203a Internet (or Wi-Fi) \u203a Saved networks. If you must use one, use a VPN on it.",
                        ListFactory.listOf(new String[]{"android.settings.WIFI_SAVED_NETWORK_SETTINGS", "android.settings.WIFI_SETTINGS"}),
                        null, null, null, 28
                    ),
                    30,
                    CheckRequirements.forPrivilege(PrivilegeMethod.DUMP),
                    ColorResources.timeoutSeconds(20, TimeUnitKind.SECONDS),
                    "a saved Wi-Fi network uses WEP"
                );
                return;
            case MAC_RANDOMIZATION:
                this.device = device;
                // Only the general Wi-Fi settings action is given, matching the remediation text,
                // which starts from that screen and goes to each network's privacy option.
                finding = new CheckSpec(
                    "NETW-3101",
                    CheckCategory.NETWORK,
                    "Wi-Fi MAC randomization",
                    Severity.NOTICE,
                    "Every Wi-Fi network the phone joins sees its MAC address. The phone's own address is the same everywhere, so the networks, and whoever runs several of them, can recognize the phone and link its visits. Android uses a random address for each network unless that network is set to use the device MAC. Android keeps this in its Wi-Fi service, which only the ADB, Shizuku or root tier can read.",
                    new Remediation(
                        "Open Settings \u203a Network & internet \u203a Internet (or Wi-Fi), tap the gear next to each network listed, then Privacy, and choose \"Use randomized MAC\". Some company and carrier networks need the device MAC; mute this check if only those are left.",
                        ListFactory.singletonList("android.settings.WIFI_SETTINGS"),
                        null, null, null, 28
                    ),
                    29,
                    CheckRequirements.forPrivilege(PrivilegeMethod.DUMP),
                    ColorResources.timeoutSeconds(20, TimeUnitKind.SECONDS),
                    "the current Wi-Fi connection or a saved network uses the phone's own MAC address"
                );
                return;
            // Any byte other than 1 and 2, including HIDDEN_NETWORKS, lands here and gets the
            // hidden-network spec.
            default:
                this.device = device;
                finding = new CheckSpec(
                    "NETW-3104",
                    CheckCategory.NETWORK,
                    "Hidden Wi-Fi networks",
                    Severity.NOTICE,
                    "A hidden network doesn't announce its name, so a phone that saved one calls out that name when it looks for Wi-Fi, wherever it is. Anyone nearby can log the name to recognize and follow the phone or learn where you live or work, and can set up an access point with the same name to lure the phone in. Hiding a network adds no security: its name still shows in the traffic of every device that uses it. Android keeps the saved networks in its Wi-Fi service, which only the ADB, Shizuku or root tier can read.",
                    new Remediation(
                        "On the router, make the network visible again (turn off \"Hide SSID\" or \"Hidden network\"). Then forget the network on the phone and join it again, so Android stops calling out its name: Settings \u203a Network & internet \u203a Internet (or Wi-Fi) \u203a Saved networks. Forget hidden networks you no longer use.",
                        ListFactory.listOf(new String[]{"android.settings.WIFI_SAVED_NETWORK_SETTINGS", "android.settings.WIFI_SETTINGS"}),
                        null, null, null, 28
                    ),
                    30,
                    CheckRequirements.forPrivilege(PrivilegeMethod.DUMP),
                    ColorResources.timeoutSeconds(20, TimeUnitKind.SECONDS),
                    "a saved Wi-Fi network is hidden, so the phone calls out its name when it looks for Wi-Fi"
                );
                return;
        }
    }

    /**
     * Returns the spec built at construction; nothing is queried or computed.
     */
    @Override
    public final CheckSpec getScope() {
        return finding;
    }

    /**
     * The continuation argument is not read by any branch. Each branch starts by asking device for
     * the "wifi" service, and anything other than an AppList becomes UNKNOWN with one item
     * describing the failure.
     */
    @Override
    public final Object produce(ScanContext context, su continuation) {

        // 0 selects hidden networks and 1 selects WEP; any other byte runs the MAC check in the
        // default branch.
        switch (variant) {
            case HIDDEN_NETWORKS: {
                InstalledAppsResult serviceResult = device.queryService("wifi");
                // Only an AppList carries the dump text and the evidence source that the items
                // below cite.
                if (!(serviceResult instanceof AppList)) {
                    return new Outcome(CheckStatus.UNKNOWN, "The Wi-Fi service could not be read", ListFactory.singletonList(ServiceFailures.describeFailure(serviceResult, "Wi-Fi service")), null);
                }
                // The parser gets the raw dump and the SDK level from the context; the WEP branch
                // makes the same call on its own query.
                LookupResult looked = SavedNetworkParser.lookupCached((String) ((AppList) serviceResult).output, context.sdkInt);
                // A parse failure gives UNKNOWN, with the parser's reason placed both in the
                // summary and in the single evidence item.
                if (looked instanceof ParseFailure) {
                    String whyLine = Strings.join3("The Wi-Fi service's output is in a format Droynis doesn't recognize (", ((ParseFailure) looked).reason, ")");
                    return new Outcome(CheckStatus.UNKNOWN, whyLine, ListFactory.singletonList(new CheckItem("Wi-Fi service", null, ((AppList) serviceResult).source, ((ParseFailure) looked).reason, false, null, null, 112)), null);
                } else if (looked instanceof ParseSuccess) {
                    // Managed entries are dropped first, so every count, item and verdict below
                    // covers only the non-managed saved networks.
                    ArrayList entries = ((ParseSuccess) looked).entries;
                    ArrayList saved = new ArrayList();
                    for (Object entry : entries) {
                        if (!((SavedNetworkConfig) entry).isManaged) {
                            saved.add(entry);
                        }
                    }
                    ArrayList hiddenNetworks = new ArrayList();
                    for (Object savedEntry : saved) {
                        // hidden is a three-way Boolean: only entries equal to TRUE go into this
                        // list, null means the dump did not say, and FALSE is neither.
                        if (Compare.sameValue(((SavedNetworkConfig) savedEntry).hidden, Boolean.TRUE)) {
                            hiddenNetworks.add(savedEntry);
                        }
                    }
                    // Entries with hidden == null are counted separately, so they can turn an
                    // otherwise clean result into UNKNOWN below.
                    int hiddenUnknown = 0;
                    if (!saved.isEmpty()) {
                        for (Object savedEntry2 : saved) {
                            if (((SavedNetworkConfig) savedEntry2).hidden == null) {
                                hiddenUnknown++;
                            }
                        }
                    }
                    // Evidence order: saved count, hidden count, then one flagged item per hidden
                    // network carrying its SSID and label.
                    ItemList hiddenChecks = ListFactory.newBuilder();
                    String text = String.valueOf(saved.size());
                    EvidenceSource evidenceSource = ((AppList) serviceResult).source;
                    hiddenChecks.add(new CheckItem("Saved Wi-Fi networks", text, evidenceSource, null, false, null, null, 120));
                    String text2 = String.valueOf(hiddenNetworks.size());
                    EvidenceSource evidenceSource2 = ((AppList) serviceResult).source;
                    // The note is attached only when some entries are undetermined; with zero it
                    // stays null, and with two it uses the plural form followed by " say".
                    String unknownNote = hiddenUnknown > 0 ? Formatting.formatCount(hiddenUnknown, "network doesn't", "networks don't").concat(" say") : null;
                    hiddenChecks.add(new CheckItem("Hidden", text2, evidenceSource2, unknownNote, false, null, null, 112));
                    for (Object hiddenEntry : hiddenNetworks) {
                        SavedNetworkConfig hiddenNetwork = (SavedNetworkConfig) hiddenEntry;
                        String ssid = hiddenNetwork.ssid;
                        EvidenceSource evidenceSource3 = ((AppList) serviceResult).source;
                        String label = hiddenNetwork.label();
                        hiddenChecks.add(new CheckItem("Hidden network", ssid, evidenceSource3, label, true, null, null, 96));
                    }
                    // Frozen once and shared by every outcome this branch can return.
                    ItemList hiddenItemList = ListFactory.freeze(hiddenChecks);
                    // Verdict order matters: any hidden network fails the check even if others are
                    // undetermined; no saved networks passes; undetermined entries then give
                    // UNKNOWN; only a fully known, non-hidden list passes. Example: 3 saved, 0
                    // hidden, 1 null gives UNKNOWN, while 3 saved, 1 hidden, 1 null gives FAIL.
                    if (!hiddenNetworks.isEmpty()) {
                        String formatCount = Formatting.formatCount(hiddenNetworks.size(), "saved Wi-Fi network is", "saved Wi-Fi networks are");
                        int sizeHint = CollectionUtils.sizeHint(hiddenNetworks);
                        // SSIDs are collected in the parser's entry order and handed to
                        // formatListWithOverflow with 2 as its first argument.
                        ArrayList hiddenNames = new ArrayList(sizeHint);
                        for (Object hiddenEntry2 : hiddenNetworks) {
                            hiddenNames.add(((SavedNetworkConfig) hiddenEntry2).ssid);
                        }
                        String names = Formatting.formatListWithOverflow(2, hiddenNames);
                        return new Outcome(CheckStatus.FAIL, new StringBuilder(formatCount).append(" hidden: ").append(names).toString(), hiddenItemList, null);
                    } else if (saved.isEmpty()) {
                        return new Outcome(CheckStatus.PASS, "No saved Wi-Fi networks", hiddenItemList, null);
                    } else if (hiddenUnknown > 0) {
                        return new Outcome(CheckStatus.UNKNOWN, "The Wi-Fi service doesn't say whether " + Formatting.formatCount(hiddenUnknown, "saved network is", "saved networks are") + " hidden", hiddenItemList, null);
                    } else {
                        return new Outcome(CheckStatus.PASS, "No saved Wi-Fi network is hidden", hiddenItemList, null);
                    }
                } else {
                    // The lookup is expected to yield ParseFailure or ParseSuccess; any other type
                    // reaches Unreachable.fail.
                    Unreachable.fail();
                    return null;
                }
            }
            case WEP_NETWORKS: {
                // Security type 1 in a saved network's list marks WEP
                Integer wepType = 1;
                // Same read and parse as the hidden branch; the two branches differ in how each
                // saved entry is classified and in the evidence items.
                InstalledAppsResult serviceResult = device.queryService("wifi");
                if (!(serviceResult instanceof AppList)) {
                    return new Outcome(CheckStatus.UNKNOWN, "The Wi-Fi service could not be read", ListFactory.singletonList(ServiceFailures.describeFailure(serviceResult, "Wi-Fi service")), null);
                }
                LookupResult looked = SavedNetworkParser.lookupCached((String) ((AppList) serviceResult).output, context.sdkInt);
                if (looked instanceof ParseFailure) {
                    String whyLine = Strings.join3("The Wi-Fi service's output is in a format Droynis doesn't recognize (", ((ParseFailure) looked).reason, ")");
                    return new Outcome(CheckStatus.UNKNOWN, whyLine, ListFactory.singletonList(new CheckItem("Wi-Fi service", null, ((AppList) serviceResult).source, ((ParseFailure) looked).reason, false, null, null, 112)), null);
                } else if (looked instanceof ParseSuccess) {
                    ArrayList entries = ((ParseSuccess) looked).entries;
                    ArrayList saved = new ArrayList();
                    for (Object entry : entries) {
                        if (!((SavedNetworkConfig) entry).isManaged) {
                            saved.add(entry);
                        }
                    }
                    ArrayList wepNetworks = new ArrayList();
                    for (Object savedEntry : saved) {
                        SavedNetworkConfig config = (SavedNetworkConfig) savedEntry;
                        // Three-way rule: TRUE when securityTypes holds 1; FALSE only when the
                        // list is complete (not partial) and was listed at all; null otherwise.
                        // Example: types [2] with partial false and listed true gives FALSE, but
                        // types [2] with partial true gives null, because WEP could be among the
                        // types not recorded.
                        if (Compare.sameValue(config.securityTypes.contains(wepType) ? Boolean.TRUE : !config.securityTypesPartial && config.securityTypesListed ? Boolean.FALSE : null, Boolean.TRUE)) {
                            wepNetworks.add(savedEntry);
                        }
                    }
                    int wepUnknown = 0;
                    if (!saved.isEmpty()) {
                        for (Object savedEntry2 : saved) {
                            SavedNetworkConfig config = (SavedNetworkConfig) savedEntry2;
                            // This is the same expression as above, evaluated again; a change to
                            // the rule must be made in both places, or the WEP count and the
                            // undetermined count stop agreeing.
                            if ((config.securityTypes.contains(wepType) ? Boolean.TRUE : !config.securityTypesPartial && config.securityTypesListed ? Boolean.FALSE : null) == null) {
                                wepUnknown++;
                            }
                        }
                    }
                    ItemList wepChecks = ListFactory.newBuilder();
                    String text = String.valueOf(saved.size());
                    EvidenceSource evidenceSource = ((AppList) serviceResult).source;
                    wepChecks.add(new CheckItem("Saved Wi-Fi networks", text, evidenceSource, null, false, null, null, 120));
                    String text2 = String.valueOf(wepNetworks.size());
                    EvidenceSource evidenceSource2 = ((AppList) serviceResult).source;
                    wepChecks.add(new CheckItem("Using WEP", text2, evidenceSource2, null, false, null, null, 120));
                    // Unlike the hidden branch, undetermined entries get an item of their own,
                    // added only when there is at least one.
                    if (wepUnknown > 0) {
                        String text3 = String.valueOf(wepUnknown);
                        EvidenceSource evidenceSource3 = ((AppList) serviceResult).source;
                        wepChecks.add(new CheckItem("WEP status unverified", text3, evidenceSource3, null, false, null, null, 120));
                    }
                    Iterator wepIter = wepNetworks.iterator();
                    while (wepIter.hasNext()) {
                        SavedNetworkConfig wepNetwork = (SavedNetworkConfig) wepIter.next();
                        String ssid = wepNetwork.ssid;
                        EvidenceSource evidenceSource4 = ((AppList) serviceResult).source;
                        String label = wepNetwork.label();
                        wepChecks.add(new CheckItem("WEP network", ssid, evidenceSource4, label, true, null, null, 96));
                    }
                    ItemList wepItemList = ListFactory.freeze(wepChecks);
                    // Same verdict order as the hidden branch: any WEP network fails, no saved
                    // networks passes, undetermined entries give UNKNOWN, otherwise the check
                    // passes.
                    if (!wepNetworks.isEmpty()) {
                        String formatCount = Formatting.formatCount(wepNetworks.size(), "saved Wi-Fi network uses", "saved Wi-Fi networks use");
                        int sizeHint = CollectionUtils.sizeHint(wepNetworks);
                        ArrayList wepNetworks2 = new ArrayList(sizeHint);
                        for (Object wepNetwork2 : wepNetworks) {
                            wepNetworks2.add(((SavedNetworkConfig) wepNetwork2).ssid);
                        }
                        return new Outcome(CheckStatus.FAIL, new StringBuilder().append(formatCount).append(" WEP: ").append(Formatting.formatListWithOverflow(2, wepNetworks2)).toString(), wepItemList, null);
                    } else if (saved.isEmpty()) {
                        return new Outcome(CheckStatus.PASS, "No saved Wi-Fi networks", wepItemList, null);
                    } else if (wepUnknown > 0) {
                        // The summary passes the undetermined count to formatPlural; for example,
                        // two entries with partial or unlisted types give the count 2.
                        return new Outcome(CheckStatus.UNKNOWN, "Could not rule out WEP for ".concat(Formatting.formatPlural("saved Wi-Fi network", wepUnknown)), wepItemList, null);
                    } else {
                        return new Outcome(CheckStatus.PASS, "No saved Wi-Fi network uses WEP", wepItemList, null);
                    }
                } else {
                    Unreachable.fail();
                    return null;
                }
            }
            default: {
                // This branch does not use SavedNetworkParser; it reads live connection lines and
                // the configured-network section from the raw dump itself.
                InstalledAppsResult serviceResult = device.queryService("wifi");
                if (serviceResult instanceof AppList) {
                    String str = (String) ((AppList) serviceResult).output;
                    // The dump is split into lines once; the stop-marker scan, the connection scan
                    // and both section searches all walk this same list.
                    ArrayList output = ColorSpaces.lines(str);
                    String disabled = null;
                    Iterator iterator = output.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            // The "not started" line is looked for before any parsing. When
                            // present, the first such line, passed through StringsKt.trim, becomes the
                            // parse error message, and no connection or saved network is read.
                            if (IntegerParser.containsText((String) next, "Wifi Service is not started")) {
                                disabled = (String) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // parsed ends as either WifiParseResult or WifiParseError; the labeled block
                    // lets each error leave with its message and skip all later steps.
                    Object parsed;
                    if (disabled != null) {
                        parsed = new WifiParseError(StringsKt.trim(disabled).toString());
                    } else {
                        ArrayList connections = new ArrayList();
                        ArrayList savedEntries = new ArrayList();
                        parse: {
                            // Connection lines may stand anywhere in the output
                            for (Object outputLine : output) {
                                String line = (String) outputLine;
                                // Connection lines are picked from the whole output, not just the
                                // saved-network section. A line counts only when the SSID marker
                                // is found and the text before it passes StringsKt.isBlank.
                                int ssidAt = line.indexOf("mWifiInfo SSID: ");
                                if (ssidAt >= 0 && StringsKt.isBlank(line.substring(0, ssidAt))) {
                                    String infoLine = line.substring(ssidAt);
                                    // The address match is required, and its group 2 is read as
                                    // the MAC below; a marker line without a match stops the whole
                                    // parse.
                                    pv0 addresses = Pattern2.match(ConfigStrings.addressPattern, infoLine);
                                    if (addresses == null) {
                                        parsed = new WifiParseError("a connection line without its addresses: ".concat(ConfigStrings.excerpt(infoLine)));
                                        break parse;
                                    }
                                    // State and network id are searched for in the text cut at an
                                    // offset taken from the address match, not in the whole line.
                                    String afterAddresses = infoLine.substring(addresses.b().f - 1);
                                    pv0 stateMatch = Pattern2.match(ConfigStrings.statePattern, afterAddresses);
                                    // Group 1 of the state match is the state word; only
                                    // "COMPLETED" marks the connection as current.
                                    String state = stateMatch != null ? (String) ((MatchGroups) stateMatch.a()).get(1) : null;
                                    if (state == null) {
                                        parsed = new WifiParseError("a connection line without its state: ".concat(ConfigStrings.excerpt(infoLine)));
                                        break parse;
                                    }
                                    String mac = (String) ((MatchGroups) addresses.a()).get(2);
                                    boolean connected = state.equals("COMPLETED");
                                    MacKind macKind;
                                    // This fixed address is classed as HIDDEN before the bit test,
                                    // which would otherwise call it RANDOMIZED, since 0x02 has
                                    // that bit set.
                                    if (mac.equalsIgnoreCase("02:00:00:00:00:00")) {
                                        macKind = MacKind.HIDDEN;
                                    } else {
                                        // The locally administered bit of the first octet marks a randomized address
                                        macKind = (Integer.parseInt(mac.substring(0, 2), 16) & 2) != 0 ? MacKind.RANDOMIZED : MacKind.DEVICE;
                                    }
                                    pv0 networkIdMatch = Pattern2.match(ConfigStrings.networkIdPattern, afterAddresses);
                                    String networkIdText;
                                    Integer networkId;
                                    // The network id is optional: a missing match, a missing group
                                    // or text that parseOrNull rejects leaves it null without
                                    // failing the parse.
                                    if (networkIdMatch != null && (networkIdText = (String) ((MatchGroups) networkIdMatch.a()).get(1)) != null) {
                                        networkId = IntegerParser.parseOrNull(networkIdText);
                                    } else {
                                        networkId = null;
                                    }
                                    // Every matching line is recorded, connected or not; narrowing
                                    // to current connections happens after parsing.
                                    connections.add(new Connection(connected, macKind, networkId));
                                }
                            }
                            // The section starts at the first line whose trimmed text equals the
                            // Begin marker exactly.
                            int sectionStart = -1;
                            for (int index = 0; index < output.size(); index++) {
                                if (Compare.sameValue(StringsKt.trim((String) output.get(index)).toString(), "WifiConfigManager - Configured networks Begin ----")) {
                                    sectionStart = index;
                                    break;
                                }
                            }
                            if (sectionStart < 0) {
                                parsed = new WifiParseError("no saved-network section in the output");
                                break parse;
                            }
                            int sectionEnd = -1;
                            // The End marker is searched from the top of the output rather than
                            // from sectionStart, and the first match wins.
                            for (int index = 0; index < output.size(); index++) {
                                if (Compare.sameValue(StringsKt.trim((String) output.get(index)).toString(), "WifiConfigManager - Configured networks End ----")) {
                                    sectionEnd = index;
                                    break;
                                }
                            }
                            // This also catches a missing End, which leaves -1. Example: Begin at
                            // 10 with no End gives -1 < 10, an error; an End at 5 before a Begin
                            // at 10 is an error too.
                            if (sectionEnd < sectionStart) {
                                parsed = new WifiParseError("the saved-network section does not end");
                                break parse;
                            }
                            // pending holds the current network's id and unquoted SSID, and
                            // pendingRand its MAC setting; both stay set until the next network
                            // line or the end of the section hands them to validate.
                            Pattern2 pending = new Pattern2();
                            Pattern2 pendingRand = new Pattern2();
                            // subList leaves out both marker lines; lines that match neither
                            // pattern are skipped.
                            for (String line : (List<String>) output.subList(sectionStart + 1, sectionEnd)) {
                                pv0 net = Pattern2.match(ConfigStrings.networkLinePattern, line);
                                if (net != null) {
                                    // A new network line first hands the previous network to
                                    // validate along with savedEntries; a non-null return is an
                                    // error message that ends the parse.
                                    String parseError = ConfigStrings.validate(pending, pendingRand, savedEntries);
                                    if (parseError != null) {
                                        parsed = new WifiParseError(parseError);
                                        break parse;
                                    }
                                    String idText = (String) ((MatchGroups) net.a()).get(1);
                                    // parseInt throws if the captured id is not a decimal value
                                    // that fits in an int.
                                    int id = Integer.parseInt(idText);
                                    String rawSsid = (String) ((MatchGroups) net.a()).get(2);
                                    pending.value = new PairValue(Integer.valueOf(id), ConfigStrings.unquote(rawSsid));
                                    // Clearing pendingRand gives each network room for exactly one
                                    // randomization line of its own.
                                    pendingRand.value = null;
                                } else if (ConfigStrings.randomLineMatcher.matches(line)) {
                                    pv0 rand = ConfigStrings.randomLinePattern.find(line);
                                    String macType = null;
                                    // Group 1 must be present and accepted by parseOrNull, or the
                                    // line counts as an unknown shape.
                                    Integer macSetting = rand != null && (macType = (String) ((MatchGroups) rand.a()).get(1)) != null ? IntegerParser.parseOrNull(macType) : null;
                                    if (macSetting == null) {
                                        parsed = new WifiParseError("a MAC randomization line in an unknown shape: ".concat(ConfigStrings.excerpt(line)));
                                        break parse;
                                    }
                                    // A randomization line is accepted only after a network line
                                    // and only once per network; one before any network line, or a
                                    // second one, is an error.
                                    if (pending.value == null || pendingRand.value != null) {
                                        parsed = new WifiParseError("a MAC randomization line out of place: ".concat(ConfigStrings.excerpt(line)));
                                        break parse;
                                    }
                                    pendingRand.value = macSetting;
                                }
                            }
                            // The last network in the section has no following network line, so
                            // without this call it would never be passed to validate.
                            String err = ConfigStrings.validate(pending, pendingRand, savedEntries);
                            if (err != null) {
                                parsed = new WifiParseError(err);
                                break parse;
                            }
                            // An empty section gives an empty saved list, not an error.
                            parsed = new WifiParseResult(connections, savedEntries);
                        }
                    }
                    if (parsed instanceof WifiParseResult) {
                        ArrayList connections = ((WifiParseResult) parsed).connections;
                        // Only connections whose state was COMPLETED count as current.
                        ArrayList currentConnections = new ArrayList();
                        Iterator currentIter = connections.iterator();
                        while (currentIter.hasNext()) {
                            Object conn = currentIter.next();
                            if (((Connection) conn).connected) {
                                currentConnections.add(conn);
                            }
                        }
                        ArrayList macSavedEntries = new ArrayList();
                        Iterator savedIter = ((WifiParseResult) parsed).savedEntries.iterator();
                        while (savedIter.hasNext()) {
                            Object savedEntry3 = savedIter.next();
                            // Only saved entries with macType 0 are reported as using the phone's
                            // own MAC address; other values are not flagged.
                            if (((SavedEntry) savedEntry3).macType == 0) {
                                macSavedEntries.add(savedEntry3);
                            }
                        }
                        EvidenceSource evidenceSource5 = ((AppList) serviceResult).source;
                        ItemList macChecks = ListFactory.newBuilder();
                        // With no current connection, a single "none" item takes the place of the
                        // per-connection items, so the evidence shows the connection state either
                        // way.
                        if (currentConnections.isEmpty()) {
                            macChecks.add(new CheckItem("Current Wi-Fi connection", "none", evidenceSource5, null, false, null, null, 120));
                        }
                        Iterator currentIter2 = currentConnections.iterator();
                        while (currentIter2.hasNext()) {
                            Object conn2 = currentIter2.next();
                            // Notes follow MacKind's declaration order through ordinal(), not the
                            // constants themselves; reordering MacKind would swap these labels.
                            int ordinal = ((Connection) conn2).mac.ordinal();
                            String note;
                            if (ordinal == 0) {
                                note = "randomized MAC address";
                            } else if (ordinal == 1) {
                                note = "the phone's own MAC address";
                            } else if (ordinal == 2) {
                                note = "MAC address not shown";
                            } else {
                                Unreachable.fail();
                                return null;
                            }
                            macChecks.add(new CheckItem("Current Wi-Fi connection", note, evidenceSource5, null, false, null, null, 120));
                        }
                        // The count covers every parsed saved entry, not only the ones flagged
                        // below.
                        String text4 = String.valueOf(((WifiParseResult) parsed).savedEntries.size());
                        macChecks.add(new CheckItem("Saved Wi-Fi networks", text4, evidenceSource5, null, false, null, null, 120));
                        Iterator macChecksIter = macSavedEntries.iterator();
                        while (macChecksIter.hasNext()) {
                            String str2 = ((SavedEntry) macChecksIter.next()).ssid;
                            macChecks.add(new CheckItem("Uses the phone's own MAC address", str2, evidenceSource5, null, true, null, null, 104));
                        }
                        ItemList macChecksFrozen = ListFactory.freeze(macChecks);
                        // Set when any current connection has a DEVICE address; HIDDEN and
                        // RANDOMIZED connections do not set it.
                        boolean usesDeviceMac = false;
                        if (!currentConnections.isEmpty()) {
                            Iterator macCheckIter = currentConnections.iterator();
                            while (true) {
                                if (macCheckIter.hasNext()) {
                                    Object conn3 = macCheckIter.next();
                                    if (((Connection) conn3).mac == MacKind.DEVICE) {
                                        usesDeviceMac = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // Verdict order: a device-address connection or any flagged saved network
                        // fails; otherwise no current connection gives UNSUPPORTED; a current
                        // connection with a withheld address gives UNKNOWN; the check passes only
                        // when every current connection is randomized.
                        if (usesDeviceMac || !macSavedEntries.isEmpty()) {
                            String summary;
                            int usingCount = macSavedEntries.size();
                            if (usesDeviceMac) {
                                // Example: a DEVICE connection with 2 flagged entries gives the
                                // joined sentence ending "are set to use it"; a DEVICE connection
                                // with 0 flagged entries gives the fixed sentence about missing
                                // support.
                                summary = usingCount > 0 ? Strings.join5("The current Wi-Fi connection uses the phone's own MAC address, and ", Formatting.formatPlural("saved network", usingCount), " ", usingCount == 1 ? "is" : "are", " set to use it") : "The current Wi-Fi connection uses the phone's own MAC address, though no saved network is set to: the phone may not support MAC randomization";
                            } else {
                                // Reached only when flagged saved networks exist and no current
                                // connection uses the device address; a count of 1 selects "uses",
                                // higher counts select "use".
                                summary = Strings.join4(Formatting.formatPlural("saved Wi-Fi network", usingCount), " ", usingCount == 1 ? "uses" : "use", " the phone's own MAC address");
                            }
                            return new Outcome(CheckStatus.FAIL, summary, macChecksFrozen, null);
                        } else if (currentConnections.isEmpty()) {
                            return new Outcome(CheckStatus.UNSUPPORTED, "Not connected to Wi-Fi right now; no saved network is set to use the phone's own MAC address", macChecksFrozen, null);
                        } else {
                            // Any current connection with a withheld address blocks a PASS, even
                            // when another current connection is randomized.
                            for (Object currentConn : currentConnections) {
                                if (((Connection) currentConn).mac == MacKind.HIDDEN) {
                                    return new Outcome(CheckStatus.UNKNOWN, "The Wi-Fi service did not show which MAC address the connection uses", macChecksFrozen, null);
                                }
                            }
                            return new Outcome(CheckStatus.PASS, "Wi-Fi uses a randomized MAC address, and no saved network uses the phone's own", macChecksFrozen, null);
                        }
                    } else if (parsed instanceof WifiParseError) {
                        // Errors from the stop marker and from each parse step all end here, with
                        // the message repeated in the summary and in the single evidence item.
                        String whyLine = new StringBuilder().append("The Wi-Fi service's output is in a format Droynis doesn't recognize (").append(((WifiParseError) parsed).message).append(")").toString();
                        List corrupt = ListFactory.singletonList(new CheckItem("Wi-Fi service", null, ((AppList) serviceResult).source, ((WifiParseError) parsed).message, false, null, null, 112));
                        return new Outcome(CheckStatus.UNKNOWN, whyLine, corrupt, null);
                    } else {
                        Unreachable.fail();
                        return null;
                    }
                } else {
                    // A failed read is reported as UNKNOWN, as in the other two branches.
                    List describeFailure = ListFactory.singletonList(ServiceFailures.describeFailure(serviceResult, "Wi-Fi service"));
                    return new Outcome(CheckStatus.UNKNOWN, "The Wi-Fi service could not be read", describeFailure, null);
                }
            }
        }
    }
}
