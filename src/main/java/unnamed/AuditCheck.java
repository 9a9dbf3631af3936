/*
 * Runs one of eleven device security checks, chosen by the kind byte that each constructor sets,
 * and turns what it reads into an Outcome made of a status, a summary and evidence rows. Each
 * constructor stores two collaborators in host and probe and builds the CheckSpec that getScope
 * returns; the real types of host and probe depend on the kind. produce switches on kind, casts
 * host and probe back to the types that constructor took, and either evaluates the check inline or
 * hands it to a private method. Reads come back as ReadValue, ReadUnsupported or ReadFailed, and
 * most branches map those three to a verdict, UNSUPPORTED or UNKNOWN. FAIL and PASS are reached
 * only from values that were actually read.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.os.UserManager;
import android.view.autofill.AutofillManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The constructors differ only in their parameter types, so Java picks the check by the static
 * types of the arguments. Two collaborators typed, for example, as (SimInfoReader, AppInfoSource)
 * build the trust-agent check, while (SimInfoReader, GlobalSettings) builds the 2G check. A caller
 * must pass references of exactly the intended types.
 */
public final class AuditCheck implements ResultProducer {
    /**
     * Selects the branch of produce. Values 0 to 9 each have their own case, and any other value
     * falls to the default branch, which handles trust agents. Among the constructors shown, only
     * the trust-agent one sets a value outside 0 to 9, and it uses 10.
     */
    public final byte kind;
    /**
     * First collaborator handed to the constructor. Its type changes with kind: it may be a
     * SimInfoReader, RootShellHost, ContextHolder, GlobalSettings, BatteryOptimizationReader or
     * MotionEventHolder. Every use therefore casts it to the type that kind's constructor
     * accepted, and a mismatch would surface as a ClassCastException in produce.
     */
    public final Object host;
    /**
     * Second collaborator, again typed by kind. It may be a SimInfoReader, AppInfoSource,
     * ContextHolder, GlobalSettings, AdvancedProtectionReader or an Action whose invoke() returns
     * a ReadResult. produce and the private check methods cast it the same way as host.
     */
    public final Object probe;
    /**
     * Static description of the check: its id, category, title, default severity, explanation,
     * remediation, privileges, timeout and failure condition. It is built once in the constructor
     * and only read afterwards, through getScope.
     */
    public final CheckSpec definition;

    /**
     * Builds the saved Wi-Fi auto-join check (kind 8). host is the reader whose dumpsys("wifi")
     * lists the saved networks, and probe reports whether Advanced Protection is on;
     * checkSavedWifi consumes both. The spec requires the DUMP privilege and allows 20 seconds.
     * The remediation lists the saved-network settings action before the general Wi-Fi settings
     * action.
     */
    public AuditCheck(SimInfoReader reader, AdvancedProtectionReader protection) {
        kind = 8;
        this.host = reader;
        this.probe = protection;
        Object idPattern = CheckSpec.ID_PATTERN;
        List actions = ListFactory.listOf(new String[]{"android.settings.WIFI_SAVED_NETWORK_SETTINGS", "android.settings.WIFI_SETTINGS"});
        Remediation remediation = new Remediation("Open Settings \u203a Network & internet \u203a Internet (or Wi-Fi) \u203a Saved networks, tap each network listed and turn off \"Automatically connect\", or forget it. Join such networks by hand, with a VPN.",
                actions, null, null, null, 28);
        Set privileges = SetFactory2.singleton(PrivilegeMethod.DUMP);
        TimingProfile timing = CheckTimings.standard;
        long timeout = Durations.of(20, TimeUnitKind.SECONDS);
        CheckCategory category = CheckCategory.NETWORK;
        Severity severity = Severity.NOTICE;
        definition = new CheckSpec("NETW-3102", category, "Open Wi-Fi networks that join automatically", severity,
                "A network without a password, open, Enhanced Open or WEP, proves nothing about who runs it: anyone can set up one with the same name, and a phone that joins it by itself hands that person its traffic, DNS and sign-in pages. Enhanced Open encrypts the radio link, but not against whoever runs the access point. Android keeps the saved networks in its Wi-Fi service, which only the ADB, Shizuku or root tier can read.",
                remediation, 30, privileges, timeout, "a saved open, Enhanced Open or WEP network joins automatically");
    }

    /**
     * Turns a BiometricStatus into the text of an evidence row. raw is used only for OTHER, where
     * it is wrapped into "unclear (answer …)" so the unexpected canAuthenticate code stays
     * visible. For example, a raw code of 15 shows inside that phrase. The default branch exists
     * only to keep the switch exhaustive.
     */
    public static String describeEnrollment(BiometricStatus status, int raw) {
        return switch (status) {
            case ENROLLED -> "enrolled";
            case NONE_ENROLLED -> "sensor present, nothing enrolled";
            case NO_HARDWARE -> "no such sensor";
            case OTHER -> Strings.surround(raw, "unclear (answer ", ")");
            default -> {
                Unreachable.reached();
                yield null;
            }
        };
    }

    /**
     * Names the kinds of open security a saved network offers, joined with " or ". It is used as
     * the note of each joining or blocked row in checkSavedWifi. The openOrWep flag is tested
     * first; security type 6 adds "Enhanced Open" and type 1 adds "WEP".
     */
    public static String describeNetwork(SavedNetworkConfig saved) {
        Set set = saved.securityTypes;
        String open = saved.openOrWep ? "open or WEP" : null;
        // Security type 0 yields "open" only when the openOrWep flag has not already produced the
        // broader label. This keeps the text from saying open twice.
        if (open == null && set.contains(0)) {
            open = "open";
        }
        String enhancedOpen = set.contains(6) ? "Enhanced Open" : null;
        String wep = set.contains(1) ? "WEP" : null;
        // listOfNotNull drops the labels that did not apply. For a network with types {0, 6} and
        // openOrWep false, the result is "open or Enhanced Open". If no label applies, the list is
        // empty and the joined text is empty.
        return ListUtils.joinToString(ListFactory.listOfNotNull(new String[]{open, enhancedOpen, wep}), " or ", null, null, null, 62);
    }

    /**
     * Decides whether any SIM forwards all calls. It reads the active SIMs from probe, dumps
     * telephony.registry through host, and parses every mCallForwarding line into a map from phone
     * id to flag. It then labels the slots, either from the SIM list or from the ids the registry
     * names, and ranks the results: any forwarding slot gives FAIL, otherwise any slot missing
     * from the registry gives UNKNOWN, and otherwise PASS.
     */
    private final Object checkCallForwarding(ScanContext scan, Continuation continuation) {
        ReadResult sims = ((SimInfoReader) this.probe).readActiveSims();
        // Only an unsupported SIM read ends the check here, since it means the device has no
        // telephony. A failed SIM read falls through: the registry is still dumped and the slot
        // labels later come from the registry's own phone ids.
        boolean noNetwork = sims instanceof ReadUnsupported;
        CheckStatus unsupported = CheckStatus.UNSUPPORTED;
        if (noNetwork) {
            List rows = Texts.rowsFor(sims, "SIMs in use");
            return new Outcome(unsupported, "This device has no mobile network", rows, null);
        }
        boolean simsRead = sims instanceof ReadValue;
        if (simsRead) {
            ReadValue simsValue = (ReadValue) sims;
            // An empty SIM list is a successful read with nothing in it, so the row shows "none"
            // and the check reports UNSUPPORTED rather than UNKNOWN.
            if (((List) simsValue.value).isEmpty()) {
                List rows = ListFactory.listOfOne(new EvidenceRow("SIMs in use", "none", simsValue.source, null, false, null, null, 120));
                return new Outcome(unsupported, "No SIM is in use", rows, null);
            }
        }
        SimInfoReader reader = (SimInfoReader) this.host;
        ReadResult registry = reader.dumpsys("telephony.registry");
        boolean registryRead = registry instanceof ReadValue;
        CheckStatus unknown = CheckStatus.UNKNOWN;
        // Without the registry dump nothing can be judged, so any non-value result becomes UNKNOWN
        // with the read's own row as evidence.
        if (!registryRead) {
            List rows = ListFactory.listOfOne(EvidenceRows.row(registry, "Telephony registry"));
            return new Outcome(unknown, "The telephony registry could not be read", rows, null);
        }
        TextPattern phoneIdPattern = CallForwardingFormat.phoneIdPattern;
        ReadValue read = (ReadValue) registry;
        String output = (String) read.value;
        // Keeps each phone id's flag in first-seen order. The loop below ends either with this map
        // wrapped in ForwardingStates or with a ParseError, and it stops at the first
        // inconsistency.
        LinkedHashMap states = new LinkedHashMap<>();
        LineIterator lines = new LineIterator(output);
        // phoneId holds the id of the section being read. It stays null until a phone id header
        // appears, and inSection records that a header has been seen at least once.
        Integer phoneId = null;
        boolean inSection = false;
        Object parsed;
        while (true) {
            // Reaching the end of the output without a single mCallForwarding line is a format
            // error, not a PASS. An empty map would otherwise mean that nothing was checked.
            if (!lines.hasNext()) {
                if (states.isEmpty()) {
                    parsed = new ParseError("no call forwarding state in the output");
                } else {
                    parsed = new ForwardingStates(states);
                }
                break;
            }
            // Lines are trimmed before matching, so indented section content is still recognised
            // by the prefix test below.
            String line = StringOps.trim((String) lines.next()).toString();
            Match match = phoneIdPattern.match(line);
            // A header line switches the current phone id. Its first group must parse as an int;
            // otherwise parsing stops with an error that quotes the whole line.
            if (match != null) {
                phoneId = StringChecks.toIntOrNull((String) ((Groups) match.groupValues()).get(1));
                if (phoneId == null) {
                    parsed = new ParseError("a phone id that isn't a number: ".concat(line));
                    break;
                }
                inSection = true;
            }
            // Every line that is neither a header nor an mCallForwarding line is skipped,
            // including any other fields of the section.
            if (!line.startsWith("mCallForwarding=")) {
                continue;
            }
            String value = StringOps.removePrefix("mCallForwarding=", line);
            boolean forwarding;
            // Only the exact texts "true" and "false" are accepted. Any other value is an error
            // that quotes at most the first 80 characters of the line, so a long garbage line does
            // not flood the summary.
            if (value.equals("true")) {
                forwarding = true;
            } else {
                if (!value.equals("false")) {
                    parsed = new ParseError("an unexpected value: ".concat(StringOps.take(line, 80)));
                    break;
                }
                forwarding = false;
            }
            int id;
            // States seen before any header are credited to phone 0. For example, output holding
            // only "mCallForwarding=true" yields {0=true}, which the fallback below labels "SIM
            // slot 1".
            if (phoneId != null) {
                id = phoneId;
            } else {
                if (inSection) {
                    parsed = new ParseError("a state outside a phone's section");
                    break;
                }
                id = 0;
            }
            // A repeated id with the same flag is tolerated and keeps its first position. Two
            // different flags for one id stop parsing, because the check cannot tell which one the
            // phone shows.
            Boolean previous = (Boolean) states.put(id, forwarding);
            if (previous != null && !previous.equals(forwarding)) {
                parsed = new ParseError(Texts.withNumber("two different states for phone ", id));
                break;
            }
        }
        // A parse error becomes UNKNOWN. The parser message is placed both in the summary and in
        // the note of a single registry row that has no value.
        if (parsed instanceof ParseError) {
            String message = ((ParseError) parsed).message;
            String summary = Texts.concat3("The telephony registry's output is in a format Droynis doesn't recognize (", message, ")");
            List rows = ListFactory.listOfOne(new EvidenceRow("Telephony registry", null, read.source, message, false, null, null, 112));
            return new Outcome(unknown, summary, rows, null);
        }
        if (parsed instanceof ForwardingStates) {
            ForwardingStates forwarding = (ForwardingStates) parsed;
            ReadValue simsValue;
            if (simsRead) {
                simsValue = (ReadValue) sims;
            } else {
                simsValue = null;
            }
            List simList;
            if (simsValue != null) {
                simList = (List) simsValue.value;
            } else {
                simList = null;
            }
            LinkedHashMap byPhone = forwarding.states;
            ArrayList slots;
            // Slot labels come from the SIM list only when it was read and every SIM has a slot,
            // which is then used as the registry phone id. One SIM without a slot, or an unread
            // list, sends the code to the registry-based labels instead. An empty list would also
            // satisfy the first path, but it has already returned above.
            chosen: {
                fromRegistry: {
                    if (simList != null) {
                        if (!simList.isEmpty()) {
                            Iterator iterator = simList.iterator();
                            while (iterator.hasNext()) {
                                if (((SimCard) iterator.next()).slot == null) {
                                    break fromRegistry;
                                }
                            }
                        }
                        slots = new ArrayList<>(Iterables.sizeOrDefault(simList));
                        for (SimCard sim : (List<SimCard>) simList) {
                            // Each pair holds the label shown to the user and the phone id used to
                            // look up byPhone. Every loop that follows reads the pairs through
                            // first and second.
                            slots.add(new Tuple2(sim.displayName(), sim.slot));
                        }
                        break chosen;
                    }
                }
                // Without a phone id for every SIM, fall back to the slots the registry lists
                Iterable ids = ListUtils.sorted((Iterable) byPhone.keySet());
                slots = new ArrayList<>(Iterables.sizeOrDefault(ids));
                for (Number number : (Iterable<Number>) ids) {
                    int id = number.intValue();
                    String label = Texts.withNumber("SIM slot ", id + 1);
                    slots.add(new Tuple2(label, Integer.valueOf(id)));
                }
            }
            // One row per slot, in slot order. A slot whose id is absent from the registry gets a
            // row with no value and the note "not in the telephony registry", which later makes
            // the result UNKNOWN.
            ArrayList rows = new ArrayList<>(Iterables.sizeOrDefault(slots));
            int slotCount = slots.size();
            int slotIndex = 0;
            while (slotIndex < slotCount) {
                Tuple2 slot = (Tuple2) slots.get(slotIndex);
                slotIndex++;
                String label = (String) slot.first;
                int id = ((Number) slot.second).intValue();
                Boolean state = (Boolean) byPhone.get(Integer.valueOf(id));
                rows.add(state == null
                        ? new EvidenceRow(Strings.concat("Call forwarding, ", label), null, read.source, "not in the telephony registry", false,
                        null, null, 112)
                        : new EvidenceRow(Strings.concat("Call forwarding, ", label),
                        state.booleanValue() ? "forwards all calls" : "doesn't forward all calls", read.source, null, false, null,
                        null, 120));
            }
            // Only slots mapped to TRUE count as forwarding; a missing id compares unequal to TRUE
            // and is left out.
            ArrayList forwardingSlots = new ArrayList<>();
            int forwardingIndex = 0;
            while (forwardingIndex < slotCount) {
                Object slot = slots.get(forwardingIndex);
                forwardingIndex++;
                if (Equality.same(byPhone.get(((Tuple2) slot).second), Boolean.TRUE)) {
                    forwardingSlots.add(slot);
                }
            }
            ArrayList forwardingLabels = new ArrayList<>(Iterables.sizeOrDefault(forwardingSlots));
            int forwardingCount = forwardingSlots.size();
            int labelIndex = 0;
            while (labelIndex < forwardingCount) {
                Object slot = forwardingSlots.get(labelIndex);
                labelIndex++;
                forwardingLabels.add((String) ((Tuple2) slot).first);
            }
            // FAIL outranks unreadable slots: one forwarding SIM is enough even if another slot
            // could not be read. The verb agrees with the count, for example "SIM slot 1 and SIM
            // slot 2 forward all calls to another number".
            if (!forwardingLabels.isEmpty()) {
                String verb = forwardingLabels.size() == 1 ? "forwards" : "forward";
                String summary = Texts.concat4(Phrases.listing(2, forwardingLabels), " ", verb, " all calls to another number");
                return new Outcome(CheckStatus.FAIL, summary, rows, null);
            }
            // Reached only when no slot forwards. Any slot the registry did not cover turns the
            // result into UNKNOWN, with those slots named in the summary.
            ArrayList unreadSlots = new ArrayList<>();
            int unreadIndex = 0;
            while (unreadIndex < slotCount) {
                Object slot = slots.get(unreadIndex);
                unreadIndex++;
                if (byPhone.get(((Tuple2) slot).second) == null) {
                    unreadSlots.add(slot);
                }
            }
            ArrayList unreadLabels = new ArrayList<>(Iterables.sizeOrDefault(unreadSlots));
            int unreadCount = unreadSlots.size();
            int unreadLabelIndex = 0;
            while (unreadLabelIndex < unreadCount) {
                Object slot = unreadSlots.get(unreadLabelIndex);
                unreadLabelIndex++;
                unreadLabels.add((String) ((Tuple2) slot).first);
            }
            if (!unreadLabels.isEmpty()) {
                String summary = "Call forwarding could not be read for ".concat(Phrases.listing(2, unreadLabels));
                return new Outcome(unknown, summary, rows, null);
            }
            // With exactly one slot the summary names it, for example "SIM slot 1 doesn't forward
            // all calls". With several slots it uses the general phrase.
            String summary = slots.size() == 1 ? ((Tuple2) ListUtils.single(slots)).first + " doesn't forward all calls"
                    : "No SIM in use forwards all calls";
            return new Outcome(CheckStatus.PASS, summary, rows, null);
        }
        // parsed is only ever assigned a ParseError or a ForwardingStates in the loop above, so
        // control does not reach this point.
        Unreachable.reached();
        return null;
    }

    /**
     * Decides whether any SIM in use may connect to 2G. A device-policy restriction on API 34 and
     * later passes the check at once. Otherwise, up to SDK 30, the check looks up each
     * subscription's preferred network mode in a table. From SDK 31 it uses a privileged read of
     * the allowed network type bitmasks, which are combined per SIM. In both paths a TRUE for any
     * SIM gives FAIL, any unreadable SIM gives UNKNOWN, and all FALSE gives PASS.
     */
    private final Object check2G(ScanContext scan, Continuation continuation) {
        SimInfoReader reader = (SimInfoReader) this.host;
        ReadResult sims = reader.readActiveSims();
        // The SIM row is built once and heads every evidence list that this method returns.
        EvidenceRow simsRow = EvidenceRows.rowWith(sims, "SIMs in use", new LabelFormat((byte) 22));
        boolean noNetwork = sims instanceof ReadUnsupported;
        CheckStatus unsupported = CheckStatus.UNSUPPORTED;
        if (noNetwork) {
            List rows = ListFactory.listOfOne(simsRow);
            return new Outcome(unsupported, "This device has no mobile network", rows, null);
        }
        ReadValue simsValue;
        if (sims instanceof ReadValue) {
            simsValue = (ReadValue) sims;
        } else {
            simsValue = null;
        }
        List simList;
        if (simsValue != null) {
            simList = (List) simsValue.value;
        } else {
            simList = null;
        }
        // A failed SIM read leaves simList null and does not end the check. The policy and the
        // privileged read can still decide; only the older per-subscription path gives up without
        // the list.
        if (simList != null && simList.isEmpty()) {
            List rows = ListFactory.listOfOne(simsRow);
            return new Outcome(unsupported, "No SIM card is in use", rows, null);
        }
        SourceInfo policySource = new SourceInfo("UserManager.hasUserRestriction(DISALLOW_CELLULAR_2G)", null);
        Object policy;
        // The user-restriction query is tied to the running platform's SDK_INT and needs API 34.
        // The branch further down uses scan.sdkInt instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            policy = new ReadUnsupported(policySource, "needs Android 14");
        } else {
            UserManager userManager = ((Context) reader.secondary).getSystemService(UserManager.class);
            if (userManager == null) {
                policy = new ReadUnsupported(policySource, "no UserManager service");
            } else {
                try {
                    Boolean restricted = userManager.hasUserRestriction("no_cellular_2g");
                    policy = new ReadValue(restricted, policySource);
                } catch (SecurityException e) {
                    String reason = Strings.concat("access denied: ", e.getMessage());
                    policy = new ReadFailed(policySource, reason);
                } catch (LinkageError e) {
                    String reason = Texts.concat3(e.getClass().getSimpleName(), ": ", e.getMessage());
                    policy = new ReadUnsupported(policySource, reason);
                } catch (Exception e) {
                    String reason = Texts.concat3(e.getClass().getSimpleName(), ": ", e.getMessage());
                    policy = new ReadFailed(policySource, reason);
                }
            }
        }
        ListBuilder builder = ListFactory.newBuilder();
        builder.add(simsRow);
        // The policy row is added only when the restriction was actually read. An unsupported or
        // failed policy read leaves no row and does not affect the verdict.
        boolean policyRead = policy instanceof ReadValue;
        if (policyRead) {
            ReadValue policyRow = (ReadValue) policy;
            String value = ((Boolean) policyRow.value).booleanValue() ? "yes" : "no";
            builder.add(new EvidenceRow("2G turned off by device policy", value, policyRow.source, null, false, null, null, 120));
        }
        ListBuilder evidence = ListFactory.build(builder);
        ReadValue policyValue;
        if (policyRead) {
            policyValue = (ReadValue) policy;
        } else {
            policyValue = null;
        }
        CheckStatus pass = CheckStatus.PASS;
        // An active restriction decides PASS on its own, before any network mode is consulted,
        // because the platform then keeps every SIM off 2G.
        if (policyValue != null && (Boolean) policyValue.value) {
            return new Outcome(pass, "2G is turned off by device policy (Advanced Protection or your organisation)", evidence,
                    null);
        }
        int sdkInt = scan.sdkInt;
        CheckStatus fail = CheckStatus.FAIL;
        CheckStatus unknown = CheckStatus.UNKNOWN;
        Outcome outcome;
        // Up to SDK 30 each subscription's network mode is a readable global setting. From SDK 31
        // the check needs the allowed-network-types read from host, which the unknown summary
        // further down attributes to a privileged tier.
        if (sdkInt <= 30) {
            if (simList == null) {
                outcome = new Outcome(unknown, "Could not tell which SIMs are in use", evidence, null);
            } else {
                ReadResult properties = NetworkModes.readProperties();
                ReadValue propertiesValue;
                if (properties instanceof ReadValue) {
                    propertiesValue = (ReadValue) properties;
                } else {
                    propertiesValue = null;
                }
                Map props;
                String defaultText;
                String firstMode;
                String trimmedMode;
                Number defaultMode;
                // The phone's default mode is the first comma-separated entry of
                // ro.telephony.default_network, trimmed and parsed as an int. For example, "10,10"
                // gives 10. A missing property, or a first entry that is not a number, leaves it
                // null.
                if (propertiesValue != null && (props = (Map) propertiesValue.value) != null
                        && (defaultText = (String) props.get("ro.telephony.default_network")) != null
                        && (firstMode = (String) ListUtils.firstOrNull(StringOps.split(defaultText, new char[]{','}))) != null
                        && (trimmedMode = StringOps.trim(firstMode).toString()) != null) {
                    defaultMode = StringChecks.toIntOrNull(trimmedMode);
                } else {
                    defaultMode = null;
                }
                ArrayList rows = ListUtils.toMutableList(evidence);
                ArrayList includes2G = new ArrayList<>(Iterables.sizeOrDefault(simList));
                // Each SIM contributes exactly one entry to includes2G: TRUE, FALSE, or null when
                // unknown. This keeps the list aligned with simList by position for the filter
                // below.
                for (SimCard sim : (List<SimCard>) simList) {
                    Integer subscriptionId = sim.subId;
                    Boolean simIncludes2G;
                    // Without a subscription id the per-subscription setting key cannot be formed.
                    // The row notes this and the SIM counts as unknown.
                    if (subscriptionId == null) {
                        String label = sim.displayName().concat(" network mode");
                        EvidenceSource source = properties.source();
                        rows.add(new EvidenceRow(label, null, source, "subscription unknown", false, null, null, 112));
                        simIncludes2G = null;
                    } else {
                        // The setting key is the prefix followed by the subscription id, for
                        // example "preferred_network_mode3" for subscription 3.
                        String key = "preferred_network_mode" + subscriptionId;
                        ReadResult mode = ((GlobalSettings) this.probe).read(key);
                        boolean modeRead = mode instanceof ReadValue;
                        ReadValue modeValue = modeRead ? (ReadValue) mode : null;
                        String rawMode;
                        String modeText;
                        if (modeValue != null && (rawMode = (String) modeValue.value) != null) {
                            modeText = StringOps.trim(rawMode).toString();
                        } else {
                            modeText = null;
                        }
                        Number modeNumber;
                        // Text that does not parse as a number yields no mode at all. A setting
                        // that was read but holds no value falls back to the default mode, because
                        // the phone's default then applies. A failed read yields no mode.
                        if (modeText == null || (modeNumber = StringChecks.toIntOrNull(modeText)) == null) {
                            // An unset mode means the phone's default applies
                            if (modeRead && modeText == null) {
                                modeNumber = defaultMode;
                            } else {
                                modeNumber = null;
                            }
                        }
                        // NetworkModeTable maps mode numbers to modes. A number it does not know
                        // leaves networkMode null, so the SIM is unknown rather than assumed safe.
                        NetworkMode networkMode;
                        if (modeNumber != null) {
                            int modeCode = modeNumber.intValue();
                            networkMode = (NetworkMode) NetworkModeTable.byValue.get(modeCode);
                        } else {
                            networkMode = null;
                        }
                        String note;
                        // The note explains how the mode was found. It gives the failure reason,
                        // the default that applied, an unreadable default, an unknown mode number,
                        // or the raw key=value pair.
                        if (!modeRead) {
                            ReadFailed failed;
                            if (mode instanceof ReadFailed) {
                                failed = (ReadFailed) mode;
                            } else {
                                failed = null;
                            }
                            note = failed != null ? failed.reason : "not readable";
                        } else {
                            note = modeText == null
                                    ? defaultMode != null
                                    ? "not set, so the phone's default (ro.telephony.default_network=" + defaultMode
                                    + ") applies" : "not set, and the phone's default is not readable"
                                    : networkMode == null ? "unknown mode ".concat(modeText) : Texts.concat3(key, "=", modeText);
                        }
                        String label = sim.displayName().concat(" network mode");
                        String value = networkMode != null ? networkMode.label : null;
                        EvidenceSource source = mode.source();
                        rows.add(new EvidenceRow(label, value, source, note, false, null, null, 112));
                        if (networkMode != null) {
                            simIncludes2G = networkMode.includes2G;
                        } else {
                            simIncludes2G = null;
                        }
                    }
                    includes2G.add(simIncludes2G);
                }
                // Pairs each SIM with the includes2G entry at the same position; both lists are
                // filled in the same order.
                ArrayList with2G = new ArrayList<>();
                Iterator iterator = simList.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object sim = iterator.next();
                    int next = index + 1;
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    if (Equality.same(includes2G.get(index), Boolean.TRUE)) {
                        with2G.add(sim);
                    }
                    index = next;
                }
                // Any SIM whose mode includes 2G gives FAIL, and the summary names those SIMs.
                // Unknown SIMs are not mentioned once one SIM fails.
                if (!with2G.isEmpty()) {
                    String summary = Texts.concat3("The network mode of ", ListUtils.joinToString(with2G, null, null, null, new LabelFormat((byte) 24), 31),
                            " includes 2G, so the phone may connect to 2G networks");
                    outcome = new Outcome(fail, summary, rows, null);
                } else {
                    // With no failure, a single entry that is not FALSE (that is, null) makes the
                    // result UNKNOWN. Only when every entry is FALSE does the check reach PASS.
                    allKnown: {
                        if (!includes2G.isEmpty()) {
                            int size = includes2G.size();
                            int position = 0;
                            Object entry;
                            do {
                                if (position >= size) {
                                    break allKnown;
                                }
                                entry = includes2G.get(position);
                                position++;
                            } while (Equality.same(entry, Boolean.FALSE));
                            return new Outcome(unknown, "The network mode could not be read for every SIM", rows, null);
                        }
                    }
                    outcome = new Outcome(pass, "No SIM's network mode includes 2G", rows, null);
                }
            }
        } else {
            ReadResult allowed = reader.readAllowedNetworkTypes();
            // When the privileged read does not return a value, its row is appended and the result
            // is UNKNOWN. This holds even if the SIM list was read.
            if (!(allowed instanceof ReadValue)) {
                ArrayList rows = ListUtils.plusElement(evidence, EvidenceRows.row(allowed, "Allow 2G and network mode"));
                outcome = new Outcome(unknown,
                        "Android 12 and later hide the Allow 2G switch and the network mode from apps; Droynis reads them with Shizuku or root",
                        rows, null);
            } else {
                // Collects the subscription ids of the SIMs in use, skipping SIMs that lack one.
                // The set is null when the SIM list was not read.
                Set subscriptionIds;
                if (simList != null) {
                    ArrayList ids = new ArrayList<>();
                    Iterator iterator = simList.iterator();
                    while (iterator.hasNext()) {
                        Integer id = ((SimCard) iterator.next()).subId;
                        if (id != null) {
                            ids.add(id);
                        }
                    }
                    subscriptionIds = ListUtils.toSet(ids);
                } else {
                    subscriptionIds = null;
                }
                ReadValue allowedValue = (ReadValue) allowed;
                Iterable entries = (Iterable) allowedValue.value;
                ArrayList active = new ArrayList<>();
                for (Object entry : entries) {
                    SimTelephony types = (SimTelephony) entry;
                    Collection ids = (Collection) subscriptionIds;
                    // An entry is kept when no subscription ids are known, or when its subId is
                    // among them. For example, SIM subIds {2} with entries for 2 and 5 keep only
                    // the entry for 2.
                    if (ids != null && !ids.isEmpty() && !subscriptionIds.contains(types.subId)) {
                        continue;
                    }
                    active.add(entry);
                }
                // Entries may exist but none belong to a SIM in use, so nothing can be judged and
                // the result is UNKNOWN.
                if (active.isEmpty()) {
                    outcome = new Outcome(unknown, "The privileged read found no active SIM", evidence, null);
                } else {
                    ArrayList rows = ListUtils.toMutableList(evidence);
                    ArrayList allows2G = new ArrayList<>(Iterables.sizeOrDefault(active));
                    int activeCount = active.size();
                    int activeIndex = 0;
                    while (activeIndex < activeCount) {
                        SimTelephony types = (SimTelephony) active.get(activeIndex);
                        activeIndex++;
                        Map bitmasks = types.allowedNetworkTypes;
                        Boolean simAllows2G;
                        // An entry with no bitmasks yields a row without a value and an unknown
                        // entry for that SIM.
                        if (bitmasks.isEmpty()) {
                            String label = types.getSlot1().concat(" network types");
                            rows.add(new EvidenceRow(label, null, allowedValue.source, "not readable", false, null, null, 112));
                            simAllows2G = null;
                        } else {
                            // Copying the masks into a TreeMap orders the rows by ascending reason
                            // code, whatever the source map's order was.
                            for (Iterator iterator = new TreeMap<>(bitmasks).entrySet().iterator(); iterator.hasNext();) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                Integer reason = (Integer) entry.getKey();
                                Long mask = (Long) entry.getValue();
                                String reasonName = (String) NetworkTypeReasons.names.get(reason);
                                // A reason code missing from NetworkTypeReasons is still shown,
                                // under a generic label such as "Reason 7".
                                if (reasonName == null) {
                                    reasonName = "Reason " + reason;
                                }
                                String simLabel = types.getSlot1();
                                String label = new StringBuilder(simLabel).append(" \u00b7 ").append(reasonName).toString();
                                int reasonCode = reason;
                                // 0x804b: the GSM, GPRS, EDGE, CDMA and 1xRTT network type bits
                                boolean has2G = (mask.longValue() & 0x804bL) != 0L;
                                // Reason 0 is the user's network mode, reason 3 the Allow 2G switch
                                String state = reasonCode != 0
                                        ? reasonCode != 3 ? has2G ? "allows 2G" : "blocks 2G" : has2G ? "on" : "off"
                                        : has2G ? "includes 2G" : "leaves out 2G";
                                rows.add(new EvidenceRow(label, state, allowedValue.source, null, false, null, null, 120));
                            }
                            // A network type is usable only if every reason allows it, so the
                            // masks are ANDed, starting from all bits set. For example, a reason-0
                            // mask with 2G bits and a reason-3 mask of 0 combine to 0, so that SIM
                            // counts as not allowing 2G.
                            long combined = -1L;
                            for (Number value : (Collection<Number>) bitmasks.values()) {
                                combined &= value.longValue();
                            }
                            simAllows2G = (combined & 0x804bL) != 0L;
                        }
                        allows2G.add(simAllows2G);
                    }
                    // Pairs each active entry with the allows2G value at the same position; both
                    // lists are filled in the same order.
                    ArrayList with2G = new ArrayList<>();
                    int count = active.size();
                    int index = 0;
                    int position = 0;
                    while (position < count) {
                        Object types = active.get(position);
                        position++;
                        int next = index + 1;
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        if (Equality.same(allows2G.get(index), Boolean.TRUE)) {
                            with2G.add(types);
                        }
                        index = next;
                    }
                    if (!with2G.isEmpty()) {
                        String names = ListUtils.joinToString(with2G, null, null, null, new LabelFormat((byte) 25), 31);
                        String switchNote;
                        // The ": Allow 2G is on" suffix is added only when every SIM allowing 2G
                        // has a reason-3 mask with a 2G bit. If one such SIM lacks reason 3, or
                        // its mask has no 2G bit, the suffix is dropped.
                        switchOn: {
                            if (!with2G.isEmpty()) {
                                int with2GCount = with2G.size();
                                int with2GIndex = 0;
                                while (with2GIndex < with2GCount) {
                                    Object types = with2G.get(with2GIndex);
                                    with2GIndex++;
                                    Number switchMask = (Long) ((SimTelephony) types).allowedNetworkTypes.get(3);
                                    if (switchMask == null || (switchMask.longValue() & 0x804bL) == 0L) {
                                        switchNote = "";
                                        break switchOn;
                                    }
                                }
                            }
                            switchNote = ": Allow 2G is on";
                        }
                        String summary = Texts.concat3(names, " may connect to 2G networks", switchNote);
                        outcome = new Outcome(fail, summary, rows, null);
                    } else {
                        // As in the older path, a single unknown SIM gives UNKNOWN, and PASS needs
                        // FALSE for every active entry.
                        allKnown: {
                            if (!allows2G.isEmpty()) {
                                int size = allows2G.size();
                                int known = 0;
                                Object entry;
                                do {
                                    if (known >= size) {
                                        break allKnown;
                                    }
                                    entry = allows2G.get(known);
                                    known++;
                                } while (Equality.same(entry, Boolean.FALSE));
                                return new Outcome(unknown, "The allowed network types could not be read for every SIM", rows,
                                        null);
                            }
                        }
                        outcome = new Outcome(pass, "2G is off for every SIM in use", rows, null);
                    }
                }
            }
        }
        return outcome;
    }

    /**
     * Checks two prompt protections of the root manager RootManager.MAGISK: user authentication
     * and tapjacking protection. It needs that manager, a version code from 25200 up to 31100, and
     * the owner profile. User authentication comes from the su settings together with the
     * device-lock state. Tapjacking protection comes from a shell query naming the manager package
     * and its version code. A protection confirmed off gives FAIL, both confirmed on gives PASS,
     * and anything else gives UNKNOWN.
     */
    private final Object checkMagiskPrompts(ScanContext scan, Continuation continuation) {
        RootShellHost shell = (RootShellHost) this.host;
        ReadResult manager = shell.detectManager();
        boolean managerRead = manager instanceof ReadValue;
        CheckStatus unknown = CheckStatus.UNKNOWN;
        NoItems noEvidence = NoItems.INSTANCE;
        // If the root manager cannot be identified, nothing about its prompts can be checked.
        // Every early exit here carries no evidence rows.
        if (!managerRead) {
            return new Outcome(unknown, "Could not identify the root manager", noEvidence, null);
        }
        Object detected = ((ReadValue) manager).value;
        RootManager magisk = RootManager.MAGISK;
        CheckStatus unsupported = CheckStatus.UNSUPPORTED;
        if (detected != magisk) {
            return new Outcome(unsupported, "This check applies to Magisk", noEvidence, null);
        }
        ReadResult version = shell.readMagiskVersion();
        if (version instanceof ReadValue) {
            ReadValue versionValue = (ReadValue) version;
            Number versionCode = (Number) versionValue.value;
            int code = versionCode.intValue();
            // Only version codes from 25200 to 31100 follow the prompt model this method parses. A
            // version outside that range, or an unreadable version, falls through to the UNKNOWN
            // result at the end.
            if (25200 <= code && code < 31101) {
                // 31100 itself is handled apart: that version is reported as granting root in
                // advance, so the method returns UNSUPPORTED with the version row and a pointer to
                // the grant review check.
                if (versionCode.intValue() == 31100) {
                    List rows = ListFactory.listOf(new EvidenceRow[]{EvidenceRows.rowWith(version, "Magisk version", new StateFormat((byte) 22)),
                            new EvidenceRow("Interactive root prompts", "removed", versionValue.source, "Review grants in APPS-4301", false,
                            null, null, 112)});
                    return new Outcome(unsupported, "Magisk 31.1 grants root in advance. Prompt protections no longer apply", rows,
                            null);
                }
                // A uid divided by 100000 is its Android user; 0 is the owner
                if (scan.uid.intValue() / 100000 == 0) {
                    ReadResult suSettings = shell.readSuSettings();
                    ReadValue suValue;
                    if (suSettings instanceof ReadValue) {
                        suValue = (ReadValue) suSettings;
                    } else {
                        suValue = null;
                    }
                    Map settings;
                    if (suValue != null) {
                        TextPattern settingsPattern = SuSettingsParser.pattern;
                        // The su settings are parsed into a map only when they were read. A null
                        // map later makes authentication unknown, unless the device has no secure
                        // lock.
                        settings = SuSettingsParser.parse((String) suValue.value);
                    } else {
                        settings = null;
                    }
                    ReadResult secureLock = ((ContextHolder) this.probe).isDeviceSecure();
                    ReadValue lockValue;
                    if (secureLock instanceof ReadValue) {
                        lockValue = (ReadValue) secureLock;
                    } else {
                        lockValue = null;
                    }
                    Boolean secure;
                    if (lockValue != null) {
                        secure = (Boolean) lockValue.value;
                    } else {
                        secure = null;
                    }
                    Boolean no = Boolean.FALSE;
                    Boolean authentication;
                    // No secure lock forces authentication off whatever the setting says.
                    // Otherwise a missing su_biometric counts as 0, and 0 means off. The value 1
                    // means on only as far as the lock is known: TRUE when the lock is secure,
                    // null when the lock state is unreadable. Any other value is null.
                    if (!Equality.same(secure, no)) {
                        if (settings != null) {
                            Integer stored = (Integer) settings.get("su_biometric");
                            int setting;
                            if (stored != null) {
                                setting = stored;
                            } else {
                                setting = 0;
                            }
                            if (setting == 0) {
                                authentication = no;
                            } else if (setting == 1) {
                                authentication = secure;
                            } else {
                                authentication = null;
                            }
                        } else {
                            authentication = null;
                        }
                    } else {
                        authentication = no;
                    }
                    // The tapjacking read first resolves which package is the manager, and each
                    // failure stops at the first cause. The possible causes are an unreadable
                    // identity, an unrecognised identity, an invalid package name, a package
                    // absent in this profile, and an unusable shell reply.
                    ReadResult identity = shell.readManagerIdentity();
                    SourceInfo source = new SourceInfo("su: Magisk manager preferences", PrivilegeMethod.ROOT);
                    ReadResult tapjacking;
                    resolved: {
                        if (!(identity instanceof ReadValue)) {
                            tapjacking = new ReadFailed(source, "manager identity unreadable");
                        } else {
                            // A blank identity, or a requester entry that is empty or names the
                            // default package, is resolved to the default manager package. Any
                            // other identity must yield a package through
                            // ManagerIdentity.packageOf.
                            Set defaults = SetFactory.setOf(new String[]{"", "key=requester|value=",
                                    "key=requester|value=com.topjohnwu.magisk"});
                            String identityText = (String) ((ReadValue) identity).value;
                            String packageName;
                            if (defaults.contains(StringOps.trim(identityText).toString())) {
                                packageName = "com.topjohnwu.magisk";
                            } else {
                                packageName = ManagerIdentity.packageOf(identityText);
                                if (packageName == null) {
                                    tapjacking = new ReadFailed(source, "unrecognized manager identity");
                                    break resolved;
                                }
                            }
                            // The package name must have at most 255 characters, contain a dot and
                            // fully match the package-name syntax before it is passed to the
                            // package manager or placed in a shell command.
                            if (packageName.length() <= 255 && StringOps.containsChar(packageName, '.') && PackageNameRules.syntax.fullyMatches(packageName)) {
                                int managerVersion;
                                try {
                                    // The installed versionCode is sent with the query.
                                    // NameNotFoundException means the manager is not installed in
                                    // this profile, and the read fails with that reason.
                                    managerVersion = shell.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                                } catch (PackageManager.NameNotFoundException e) {
                                    tapjacking = new ReadFailed(source, "manager is unavailable in this profile");
                                    break resolved;
                                }
                                // The command has the form "tapjack <user> <package>
                                // <versionCode>", for example "tapjack 0 com.example.manager
                                // 27000". The user is Process.myUid() divided by 100000, so a uid
                                // of 10123 gives user 0.
                                ReadResult answer = shell.run("Magisk manager preferences",
                                        "tapjack " + android.os.Process.myUid() / 100000 + " " + packageName + " "
                                        + managerVersion);
                                ReadValue answerValue;
                                if (answer instanceof ReadValue) {
                                    answerValue = (ReadValue) answer;
                                } else {
                                    answerValue = null;
                                }
                                String answerText;
                                String reply;
                                if (answerValue != null && (answerText = (String) answerValue.value) != null) {
                                    reply = StringOps.trim(answerText).toString();
                                } else {
                                    reply = null;
                                }
                                // The trimmed reply is matched exactly: "false" and "true" become
                                // a value, and "no-switch" marks a manager without interactive
                                // prompts.
                                if (reply != null) {
                                    if (reply.equals("false")) {
                                        tapjacking = new ReadValue(no, source);
                                        break resolved;
                                    } else if (reply.equals("true")) {
                                        tapjacking = new ReadValue(Boolean.TRUE, source);
                                        break resolved;
                                    } else if (reply.equals("no-switch")) {
                                        tapjacking = new ReadUnsupported(source, "this Magisk manager has no interactive root prompts");
                                        break resolved;
                                    }
                                }
                                // Reached for a failed shell run, a null reply, or any other text.
                                // The cause is not distinguished further.
                                tapjacking = new ReadFailed(source, "could not verify this manager version or its preferences");
                            } else {
                                tapjacking = new ReadFailed(source, "invalid manager package");
                            }
                        }
                    }
                    // A manager with no interactive prompts has nothing to protect, so its reason
                    // becomes the summary of an UNSUPPORTED outcome with no rows.
                    if (tapjacking instanceof ReadUnsupported) {
                        ReadUnsupported noSwitch = (ReadUnsupported) tapjacking;
                        return new Outcome(unsupported, noSwitch.reason, noEvidence, null);
                    }
                    ReadValue tapjackingValue;
                    if (tapjacking instanceof ReadValue) {
                        tapjackingValue = (ReadValue) tapjacking;
                    } else {
                        tapjackingValue = null;
                    }
                    Boolean tapjackingOn;
                    if (tapjackingValue != null) {
                        tapjackingOn = (Boolean) tapjackingValue.value;
                    } else {
                        tapjackingOn = null;
                    }
                    String authenticationText = authentication != null ? authentication.booleanValue() ? "on" : "off" : null;
                    EvidenceSource settingsSource = suSettings.source();
                    Boolean off = Boolean.FALSE;
                    // The note gives the first applicable reason: no secure lock, the setting left
                    // at its default, or an unreadable setting or lock state. A plainly read
                    // setting gets no note.
                    String authenticationNote = Equality.same(secure, off) ? "no secure device lock"
                            : settings != null && !settings.containsKey("su_biometric") ? "Magisk default"
                            : authentication == null ? "setting or lock state unreadable" : null;
                    List rows = ListFactory.listOf(new EvidenceRow[]{new EvidenceRow("User authentication", authenticationText, settingsSource, authenticationNote, false, null, null, 112),
                            EvidenceRows.rowWith(secureLock, "Secure device lock", new BooleanFormat((byte) 5)),
                            EvidenceRows.rowWith(tapjacking, "Tapjacking protection", new StateFormat((byte) 23))});
                    // Only protections confirmed off are listed. An unknown protection never
                    // causes FAIL; at most it blocks PASS below.
                    ArrayList disabled = ListFactory.listOfNotNull(new String[]{Equality.same(authentication, off) ? "user authentication" : null,
                            Equality.same(tapjackingOn, off) ? "tapjacking protection" : null});
                    Outcome outcome;
                    if (!disabled.isEmpty()) {
                        String summary = "Magisk prompt protections turned off: "
                                .concat(ListUtils.joinToString(disabled, " and ", null, null, null, 62));
                        outcome = new Outcome(CheckStatus.FAIL, summary, rows, null);
                    } else {
                        Boolean on = Boolean.TRUE;
                        // PASS needs both protections read as TRUE. A mix of on and unknown gives
                        // UNKNOWN.
                        outcome = Equality.same(authentication, on) && Equality.same(tapjackingOn, on)
                                ? new Outcome(CheckStatus.PASS, "Both Magisk prompt protections are on", rows, null)
                                : new Outcome(unknown, "Could not confirm both Magisk prompt protections", rows, null);
                    }
                    return outcome;
                }
                // Profiles other than the owner (uid divided by 100000 is not 0) are not examined;
                // the check asks to be run from the owner profile.
                return new Outcome(unsupported, "Check Magisk's prompts from the owner profile", noEvidence, null);
            }
        }
        return new Outcome(unknown, "Unrecognized Magisk prompt model", noEvidence, null);
    }

    /**
     * Reports saved Wi-Fi networks without a password that join automatically. It dumps the Wi-Fi
     * service, parses the saved networks for the scan's SDK, drops excluded entries, and finds the
     * open networks with auto-join on. Advanced Protection is consulted only for networks it would
     * keep from joining, and those are reported separately. Outcomes are ranked FAIL, then PASS
     * when nothing is saved, then UNKNOWN for unverifiable entries, then one of three PASS
     * summaries.
     */
    private final Object checkSavedWifi(ScanContext scan, Continuation continuation) {
        SimInfoReader reader = (SimInfoReader) this.host;
        ReadResult wifi = reader.dumpsys("wifi");
        boolean wifiRead = wifi instanceof ReadValue;
        CheckStatus unknown = CheckStatus.UNKNOWN;
        // An unread Wi-Fi service gives UNKNOWN with the read's own row.
        if (!wifiRead) {
            List rows = ListFactory.listOfOne(EvidenceRows.row(wifi, "Wi-Fi service"));
            return new Outcome(unknown, "The Wi-Fi service could not be read", rows, null);
        }
        Set securityTypes = SavedNetworkParser.allowedSecurityTypes;
        ReadValue read = (ReadValue) wifi;
        // Parsing depends on both the dump text and the SDK level, and the lookup reuses a cached
        // result for the same input. A format error gives UNKNOWN, with the parser message in the
        // summary and in the row note.
        LookupResult parsed = SavedNetworkParser.lookupCached((String) read.value, scan.sdkInt);
        if (parsed instanceof WifiParseError) {
            WifiParseError error = (WifiParseError) parsed;
            String summary = Texts.concat3("The Wi-Fi service's output is in a format Droynis doesn't recognize (", error.message, ")");
            List rows = ListFactory.listOfOne(new EvidenceRow("Wi-Fi service", null, read.source, error.message, false, null, null, 112));
            return new Outcome(unknown, summary, rows, null);
        }
        if (parsed instanceof WifiNetworks) {
            ArrayList networks = ((WifiNetworks) parsed).networks;
            ArrayList saved = new ArrayList<>();
            int networkCount = networks.size();
            int networkIndex = 0;
            while (networkIndex < networkCount) {
                Object network = networks.get(networkIndex);
                networkIndex++;
                // Excluded networks are dropped here, so they count nowhere: not in the saved
                // total, the open count, the unverified count or the verdict.
                if (!((SavedNetworkConfig) network).excluded) {
                    saved.add(network);
                }
            }
            ArrayList autoJoinOpen = new ArrayList<>();
            int savedCount = saved.size();
            int savedIndex = 0;
            while (savedIndex < savedCount) {
                Object network = saved.get(savedIndex);
                savedIndex++;
                SavedNetworkConfig config = (SavedNetworkConfig) network;
                // Only auto-join TRUE counts as joining. A network whose auto-join is unknown is
                // counted as unverified below instead.
                if (config.isOpen() && Equality.same(config.autoJoin, Boolean.TRUE)) {
                    autoJoinOpen.add(network);
                }
            }
            int unverified;
            if (saved.isEmpty()) {
                unverified = 0;
            } else {
                int size = saved.size();
                unverified = 0;
                int position = 0;
                while (position < size) {
                    Object network = saved.get(position);
                    position++;
                    SavedNetworkConfig config = (SavedNetworkConfig) network;
                    // A network is unverified when auto-join is not known to be off and either its
                    // security is unknown, or it is open with unknown auto-join. For example, an
                    // open network with auto-join null counts, and a network of unknown security
                    // with auto-join FALSE does not.
                    if (!Equality.same(config.autoJoin, Boolean.FALSE) && (!config.securityKnown || config.isOpen() && config.autoJoin == null) && ++unverified < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                }
            }
            ReadResult protection;
            // Advanced Protection is read only if some auto-joining open network is marked as not
            // allowed under it. Otherwise protection stays null and no row is added for it.
            decided: {
                notNeeded: {
                    if (!autoJoinOpen.isEmpty()) {
                        int size = autoJoinOpen.size();
                        int position = 0;
                        Object network;
                        do {
                            if (position >= size) {
                                break notNeeded;
                            }
                            network = autoJoinOpen.get(position);
                            position++;
                        } while (!Equality.same(((SavedNetworkConfig) network).allowedUnderProtection, Boolean.FALSE));
                        protection = ((AdvancedProtectionReader) this.probe).readState();
                        break decided;
                    }
                }
                protection = null;
            }
            ReadValue protectionValue;
            if (protection instanceof ReadValue) {
                protectionValue = (ReadValue) protection;
            } else {
                protectionValue = null;
            }
            Collection blocked;
            // With protection on, the networks it disallows are moved to blocked. With protection
            // off, unreadable or not read, blocked is empty and every auto-joining open network
            // counts as joining.
            if (protectionValue != null && (Boolean) protectionValue.value) {
                ArrayList kept = new ArrayList<>();
                blocked = kept;
                int size = autoJoinOpen.size();
                int position = 0;
                while (position < size) {
                    Object network = autoJoinOpen.get(position);
                    position++;
                    if (Equality.same(((SavedNetworkConfig) network).allowedUnderProtection, Boolean.FALSE)) {
                        kept.add(network);
                    }
                }
            } else {
                blocked = NoItems.INSTANCE;
            }
            // joining keeps the order of autoJoinOpen, minus the blocked networks. For example,
            // auto-joining open networks [A, B] with only A disallowed under protection, and
            // protection on, give joining [B] and blocked [A].
            List joining = ListUtils.minus(autoJoinOpen, (Iterable) ListUtils.toSet(blocked));
            ListBuilder builder = ListFactory.newBuilder();
            builder.add(new EvidenceRow("Saved Wi-Fi networks", String.valueOf(saved.size()), read.source, null, false, null, null, 120));
            int passwordless;
            if (saved.isEmpty()) {
                passwordless = 0;
            } else {
                int size = saved.size();
                passwordless = 0;
                int position = 0;
                while (position < size) {
                    Object network = saved.get(position);
                    position++;
                    // Counts open networks whatever their auto-join state. It feeds only the
                    // evidence row, not the verdict.
                    if (((SavedNetworkConfig) network).isOpen() && ++passwordless < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                }
            }
            String passwordlessText = String.valueOf(passwordless);
            builder.add(new EvidenceRow("Without a password or using WEP", passwordlessText, read.source, null, false, null, null, 120));
            // The unverified row appears only when there is something to report, and that count
            // also drives the UNKNOWN verdict further down.
            if (unverified > 0) {
                builder.add(new EvidenceRow("Auto-join risk unverified", String.valueOf(unverified), read.source, null, false, null, null, 120));
            }
            if (protection != null) {
                builder.add(EvidenceRows.rowWith(protection, "Advanced Protection", new BooleanFormat((byte) 5)));
            }
            // Each joining network and each blocked network gets its own row, with its SSID as
            // value and describeNetwork as note.
            for (SavedNetworkConfig network : (List<SavedNetworkConfig>) joining) {
                builder.add(new EvidenceRow("Joins automatically", network.ssid, read.source, describeNetwork(network), true, null, null, 96));
            }
            for (SavedNetworkConfig network : (Collection<SavedNetworkConfig>) blocked) {
                builder.add(new EvidenceRow("Kept from joining by Advanced Protection", network.ssid, read.source, describeNetwork(network), true, null, null, 96));
            }
            ListBuilder rows = ListFactory.build(builder);
            // Any joining network gives FAIL. The summary counts them and lists their SSIDs with a
            // verb that agrees with the count.
            if (!joining.isEmpty()) {
                int joiningCount = joining.size();
                String counted = Phrases.count("saved Wi-Fi network", joiningCount);
                String verb = joiningCount == 1 ? "joins" : "join";
                ArrayList names = new ArrayList<>(Iterables.sizeOrDefault(joining));
                Iterator iterator = joining.iterator();
                while (iterator.hasNext()) {
                    names.add(((SavedNetworkConfig) iterator.next()).ssid);
                }
                String summary = Texts.concat5(counted, " without a password ", verb, " automatically: ", Phrases.listing(2, names));
                return new Outcome(CheckStatus.FAIL, summary, rows, null);
            }
            boolean empty = saved.isEmpty();
            CheckStatus pass = CheckStatus.PASS;
            // With nothing saved there is nothing that can join, so the check passes before
            // looking at unverified entries.
            if (empty) {
                return new Outcome(pass, "No saved Wi-Fi networks", rows, null);
            }
            // Unverified networks outrank every PASS below, so PASS requires that every saved
            // network's risk was determined.
            if (unverified > 0) {
                String summary = "Could not verify auto-connect or security for ".concat(Phrases.count("saved Wi-Fi network", unverified));
                return new Outcome(unknown, summary, rows, null);
            }
            // The first saved network that is open, or whose security is unknown, picks between
            // two PASS summaries, crediting Advanced Protection if it blocked any network. If
            // every network has known, non-open security, the loop finds none and the last summary
            // applies.
            if (!saved.isEmpty()) {
                int size = saved.size();
                int position = 0;
                while (position < size) {
                    Object network = saved.get(position);
                    position++;
                    SavedNetworkConfig config = (SavedNetworkConfig) network;
                    if (config.securityKnown && !config.isOpen()) {
                        continue;
                    }
                    if (!blocked.isEmpty()) {
                        return new Outcome(pass,
                                "Advanced Protection keeps saved Wi-Fi networks without a password from joining automatically",
                                rows, null);
                    }
                    return new Outcome(pass, "Saved Wi-Fi networks without a password don't join automatically", rows, null);
                }
            }
            return new Outcome(pass, "Every saved Wi-Fi network needs a password", rows, null);
        }
        Unreachable.reached();
        return null;
    }

    /**
     * Reports the camera and microphone privacy switches for this profile. The supported sensors
     * come from probe; when there are any, the sensor_privacy dump is parsed in one of two layouts
     * into a map from sensor id to blocked flag. A malformed dump leaves the map null. Each
     * supported sensor then gets a row saying blocked or allowed, and an unreadable switch gives
     * UNKNOWN. Otherwise the result is PASS even when a switch blocks access, because the check
     * only reports.
     */
    private final Object checkPrivacySwitches(ScanContext scan, Continuation continuation) {
        ReadResult supported = (ReadResult) ((Action) this.probe).invoke();
        EvidenceRow supportedRow = EvidenceRows.rowWith(supported, "Supported privacy switches", new SwitchFormat((byte) 3));
        // Both an unsupported read and an empty sensor set skip all parsing and reach the
        // UNSUPPORTED result at the end.
        boolean noSwitches = supported instanceof ReadUnsupported;
        Map states = null;
        if (!noSwitches) {
            boolean supportedRead = supported instanceof ReadValue;
            CheckStatus unknown = CheckStatus.UNKNOWN;
            if (!supportedRead) {
                List rows = ListFactory.listOfOne(supportedRow);
                return new Outcome(unknown, "Could not verify which privacy switches are supported", rows, null);
            }
            Object sensors = ((ReadValue) supported).value;
            if (!((Set) sensors).isEmpty()) {
                // The profile's user id is the scan uid divided by 100000, and it selects which
                // user block of the dump applies.
                int userId = scan.uid.intValue() / 100000;
                ReadResult dump = ((SimInfoReader) this.host).dumpsys("sensor_privacy");
                if (!(dump instanceof ReadValue)) {
                    List rows = ListFactory.listOf(new EvidenceRow[]{supportedRow, EvidenceRows.row(dump, "Sensor privacy")});
                    return new Outcome(unknown, "Could not read the privacy switches", rows, null);
                }
                ReadValue read = (ReadValue) dump;
                String output = (String) read.value;
                int sdkInt = scan.sdkInt;
                ArrayList lines = LineSplitter.lines(output);
                ArrayList content = new ArrayList<>();
                int lineCount = lines.size();
                int lineIndex = 0;
                while (lineIndex < lineCount) {
                    Object line = lines.get(lineIndex);
                    lineIndex++;
                    // Blank lines are dropped, so the structural checks below see only content
                    // lines.
                    if (!StringOps.isBlank((String) line)) {
                        content.add(line);
                    }
                }
                parse: {
                    // The dump must start with the exact title line and an opening brace, end with
                    // a closing brace, and hold at least one body line. Anything else leaves
                    // states null.
                    if (content.size() >= 4
                            && Equality.same(content.get(0), "SENSOR PRIVACY MANAGER STATE (dumpsys sensor_privacy)")
                            && Equality.same(content.get(1), "{") && Equality.same(ListUtils.last(content), "}")) {
                        List body = content.subList(2, content.size() - 1);
                        // The first body line's leading spaces give the indent of one nesting level
                        String indent = (String) content.get(2);
                        int length = indent.length();
                        // The scan stops at the first non-space character. For example, a first
                        // body line starting with two spaces gives a two-space indent. A line with
                        // no leading space gives an empty indent; a line of only spaces cannot
                        // occur, since blank lines were removed.
                        for (int i = 0; i < length; i++) {
                            if (indent.charAt(i) != ' ') {
                                indent = indent.substring(0, i);
                                break;
                            }
                        }
                        // The body between the braces becomes a tree. The code below reads it only
                        // through children, value and keys, and a null from children or value is
                        // treated as a format error.
                        DumpNode root = new DumpNode(body, indent);
                        List users = root.children("users");
                        if (users != null) {
                            // Every user block must carry a user_id that parses as an int; a
                            // single unparseable id abandons the whole dump.
                            allIds: {
                                if (!users.isEmpty()) {
                                    Iterator iterator = users.iterator();
                                    String userIdText;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break allIds;
                                        }
                                        userIdText = ((DumpNode) iterator.next()).value("user_id");
                                    } while ((userIdText != null ? StringChecks.toIntOrNull(userIdText) : null) != null);
                                    break parse;
                                }
                            }
                            // Collects the blocks whose user_id equals this profile's user id.
                            ArrayList ownUsers = new ArrayList<>();
                            Iterator iterator = users.iterator();
                            while (iterator.hasNext()) {
                                Object node = iterator.next();
                                String userIdText = ((DumpNode) node).value("user_id");
                                if (userIdText != null) {
                                    Integer id = StringChecks.toIntOrNull(userIdText);
                                    if (id != null && id.intValue() == userId) {
                                        ownUsers.add(node);
                                    }
                                }
                            }
                            // Two blocks for the same user are ambiguous, so states stays null. No
                            // block at all is allowed and handled in each layout.
                            if (ownUsers.size() <= 1) {
                                DumpNode user = (DumpNode) ListUtils.singleOrNull(ownUsers);
                                Map bySensor;
                                // The older layout applies up to SDK 32 when the root has no
                                // storage_implementation key. Any other combination is parsed as
                                // the newer layout.
                                if (sdkInt <= 32 && root.value("storage_implementation") == null) {
                                    // In the older layout the root must hold only users, and this
                                    // user's block must exist.
                                    if (!root.keys().equals(SetFactory2.singleton("users")) || user == null) {
                                        break parse;
                                    }
                                    String enabled = user.value("is_enabled");
                                    // The user's is_enabled must parse as a boolean, and the block
                                    // may hold no keys beyond user_id, is_enabled and
                                    // individual_enabled_sensor. The parsed value is not used
                                    // further.
                                    if ((enabled != null ? StringOps.toBooleanOrNull(enabled) : null) == null || !((Collection) SetOps.minus(user.keys(),
                                            (Iterable) SetFactory.setOf(new String[]{"user_id", "is_enabled",
                                            "individual_enabled_sensor"}))).isEmpty()) {
                                        break parse;
                                    }
                                    List sensorNodes = user.children("individual_enabled_sensor");
                                    built: {
                                        invalid: {
                                            if (sensorNodes != null) {
                                                bySensor = new LinkedHashMap<>();
                                                // Each sensor needs an integer id that has not been
                                                // seen before. Its is_enabled becomes the blocked
                                                // flag, or null when it is missing or not a boolean.
                                                for (DumpNode node : (List<DumpNode>) sensorNodes) {
                                                    String sensorText = node.value("sensor");
                                                    if (sensorText != null) {
                                                        Integer sensor = StringChecks.toIntOrNull(sensorText);
                                                        if (sensor != null && !bySensor.containsKey(sensor)) {
                                                            String state = node.value("is_enabled");
                                                            bySensor.put(sensor, state != null ? StringOps.toBooleanOrNull(state) : null);
                                                            continue;
                                                        }
                                                    }
                                                    break invalid;
                                                }
                                                break built;
                                            }
                                        }
                                        bySensor = null;
                                    }
                                    if (bySensor == null) {
                                        break parse;
                                    }
                                } else {
                                    // The newer layout must name the expected storage
                                    // implementation class and have no root keys beyond
                                    // storage_implementation and users.
                                    if (!Equality.same(root.value("storage_implementation"),
                                            "com.android.server.sensorprivacy.SensorPrivacyStateControllerImpl")
                                            || !((Collection) SetOps.minus(root.keys(),
                                            (Iterable) SetFactory.setOf(new String[]{"storage_implementation", "users"}))).isEmpty()) {
                                        states = null;
                                        break parse;
                                    }
                                    // A user with no block in the newer layout has no stored
                                    // switches, so the empty map makes every sensor default to not
                                    // blocked below.
                                    if (user == null) {
                                        bySensor = NoEntries.INSTANCE;
                                    } else {
                                        built: {
                                            invalid: {
                                                // The user block may hold only user_id and sensors,
                                                // and it must have a sensors list.
                                                if (((Collection) SetOps.minus(user.keys(),
                                                        (Iterable) SetFactory.setOf(new String[]{"user_id", "sensors"}))).isEmpty()) {
                                                    List sensorNodes = user.children("sensors");
                                                    if (sensorNodes != null) {
                                                        bySensor = new LinkedHashMap<>();
                                                        for (DumpNode node : (List<DumpNode>) sensorNodes) {
                                                            String sensorText = node.value("sensor");
                                                            if (sensorText != null) {
                                                                Integer sensor = StringChecks.toIntOrNull(sensorText);
                                                                if (sensor != null) {
                                                                    if (!bySensor.containsKey(sensor)) {
                                                                        List toggles = node.children("toggles");
                                                                        if (toggles != null) {
                                                                            // Every toggle must declare type "1" or "2"; one
                                                                            // unknown type abandons the dump.
                                                                            knownTypes: {
                                                                                if (!toggles.isEmpty()) {
                                                                                    Iterator toggleIterator = toggles.iterator();
                                                                                    DumpNode toggle;
                                                                                    do {
                                                                                        if (!toggleIterator.hasNext()) {
                                                                                            break knownTypes;
                                                                                        }
                                                                                        toggle = (DumpNode) toggleIterator.next();
                                                                                    } while (ListUtils.contains((Iterable) SetFactory.setOf(new String[]{"1",
                                                                                            "2"}), toggle.value("toggle_type")));
                                                                                    break invalid;
                                                                                }
                                                                            }
                                                                            // The software toggle (type 1) counts only if there is exactly one
                                                                            Iterator toggleIterator = toggles.iterator();
                                                                            // With toggles of types [1, 2], the type-1 toggle is
                                                                            // chosen. With [2] alone, or with [1, 1], none is
                                                                            // chosen and the sensor's state becomes null.
                                                                            Object single = null;
                                                                            boolean found = false;
                                                                            while (true) {
                                                                                if (toggleIterator.hasNext()) {
                                                                                    Object toggle = toggleIterator.next();
                                                                                    if (!Equality.same(((DumpNode) toggle).value("toggle_type"), "1")) {
                                                                                        continue;
                                                                                    }
                                                                                    if (!found) {
                                                                                        single = toggle;
                                                                                        found = true;
                                                                                        continue;
                                                                                    }
                                                                                } else if (found) {
                                                                                    break;
                                                                                }
                                                                                single = null;
                                                                                break;
                                                                            }
                                                                            DumpNode softwareToggle = (DumpNode) single;
                                                                            String stateType;
                                                                            if (softwareToggle != null) {
                                                                                stateType = softwareToggle.value("state_type");
                                                                            } else {
                                                                                stateType = null;
                                                                            }
                                                                            // The chosen toggle's state_type "1" means blocked
                                                                            // and "2" means allowed. Any other value, or no
                                                                            // chosen toggle, gives null.
                                                                            bySensor.put(sensor,
                                                                                    Equality.same(stateType, "1") ? Boolean.TRUE
                                                                                    : Equality.same(stateType, "2") ? Boolean.FALSE : null);
                                                                            continue;
                                                                        }
                                                                    }
                                                                    break invalid;
                                                                }
                                                            }
                                                            bySensor = null;
                                                            break;
                                                        }
                                                        break built;
                                                    }
                                                }
                                            }
                                            bySensor = null;
                                        }
                                        if (bySensor == null) {
                                            states = null;
                                            break parse;
                                        }
                                    }
                                }
                                // Every known sensor gets an entry. A sensor absent from the dump
                                // defaults to FALSE, but a sensor present with a null state stays
                                // null, because getOrDefault returns the stored null.
                                EnumEntryList allSensors = PrivacySensor.entries;
                                int capacity = MapUtils.capacityFor(Iterables.sizeOrDefault(allSensors));
                                int initialCapacity = capacity < 16 ? 16 : capacity;
                                states = new LinkedHashMap<>(initialCapacity);
                                for (PrivacySensor sensor : (Iterable<PrivacySensor>) allSensors) {
                                    states.put((int) sensor.id, bySensor.getOrDefault((int) sensor.id, Boolean.FALSE));
                                }
                            }
                        }
                    } else {
                        states = null;
                    }
                }
                // Rows follow the sorted order of the supported sensors, and only supported
                // sensors are reported. A null states map gives every row no value.
                Iterable sorted = ListUtils.sorted((Iterable) sensors);
                ArrayList switchRows = new ArrayList<>(Iterables.sizeOrDefault(sorted));
                for (PrivacySensor sensor : (Iterable<PrivacySensor>) sorted) {
                    Boolean blocked;
                    if (states != null) {
                        byte id = sensor.id;
                        blocked = (Boolean) states.get(Integer.valueOf(id));
                    } else {
                        blocked = null;
                    }
                    String value;
                    if (Equality.same(blocked, Boolean.TRUE)) {
                        value = "blocked";
                    } else if (Equality.same(blocked, Boolean.FALSE)) {
                        value = "allowed by this switch";
                    } else {
                        if (blocked != null) {
                            Unreachable.reached();
                            return null;
                        }
                        value = null;
                    }
                    switchRows.add(new EvidenceRow(sensor.label.concat(" access"), value, read.source, value == null ? "switch state unavailable" : null,
                            false, null, null, 112));
                }
                ArrayList rows = ListUtils.plusAll(ListFactory.listOfOne(supportedRow), switchRows);
                // One row without a value is enough to make the whole result UNKNOWN.
                if (!switchRows.isEmpty()) {
                    int rowCount = switchRows.size();
                    int rowIndex = 0;
                    while (rowIndex < rowCount) {
                        Object row = switchRows.get(rowIndex);
                        rowIndex++;
                        if (((EvidenceRow) row).value == null) {
                            return new Outcome(unknown, "Could not verify all privacy switches", rows, null);
                        }
                    }
                }
                // PASS whether each switch blocks or allows. The summary joins the switch rows
                // with commas.
                String summary = ListUtils.joinToString(switchRows, ", ", null, null, new SwitchFormat((byte) 4), 30);
                return new Outcome(CheckStatus.PASS, summary, rows, null);
            }
        }
        // Reached when no switch is supported or the supported set is empty; the result carries
        // only the supported-switches row.
        List rows = ListFactory.listOfOne(supportedRow);
        return new Outcome(CheckStatus.UNSUPPORTED, "This device has no supported camera or microphone privacy switches", rows,
                null);
    }

    /**
     * Builds the UNKNOWN outcome used when canAuthenticate answered a code outside success, none
     * enrolled and no hardware. The raw code is embedded in the summary so it can be looked up
     * later.
     */
    public static Outcome unverifiedBiometrics(int raw, ArrayList evidence) {
        String summary = Strings.surround(raw, "Android didn't say which biometrics are set up (answer ", ")");
        return new Outcome(CheckStatus.UNKNOWN, summary, evidence, null);
    }

    /**
     * Runs the check selected by kind and returns its Outcome. Kinds 4, 5, 7, 8 and 9 delegate to
     * private methods; the others are evaluated inline, with the default branch handling trust
     * agents. The scan context supplies the SDK level, the uid and the set of trusted packages.
     */
    @Override
    public final Object produce(ScanContext scan, su continuation) {
        byte kind = this.kind;
        CheckStatus unsupported = CheckStatus.UNSUPPORTED;
        CheckStatus fail = CheckStatus.FAIL;
        CheckStatus pass = CheckStatus.PASS;
        Object host = this.host;
        Object probe = this.probe;
        CheckStatus unknown = CheckStatus.UNKNOWN;
        switch (kind) {
            case 0:
                {
                    // Kind 0 lists enabled accessibility services. host reads the services, and
                    // probe supplies app labels and install sources.
                    ReadResult services = ((MotionEventHolder) host).readEnabledServices();
                    EvidenceRow servicesRow = EvidenceRows.rowWith(services, "Enabled services", new ServiceFormat((byte) 1));
                    List evidence = ListFactory.listOfOne(servicesRow);
                    Outcome outcome;
                    if (services instanceof ReadValue) {
                        ReadValue read = (ReadValue) services;
                        List enabled = (List) read.value;
                        if (enabled.isEmpty()) {
                            List rows = ListFactory.listOfOne(servicesRow);
                            outcome = new Outcome(pass, "No accessibility services are enabled", rows, null);
                        } else {
                            // Groups services by their app, keeping first-seen order, so each app
                            // produces one finding and its services stay together.
                            LinkedHashMap byApp = new LinkedHashMap<>();
                            Iterator iterator = enabled.iterator();
                            while (iterator.hasNext()) {
                                Object service = iterator.next();
                                AppRef app = ((EnabledService) service).app;
                                Object group = byApp.get(app);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    byApp.put(app, group);
                                }
                                ((List) group).add(service);
                            }
                            // Findings are computed once per app against an index of installed
                            // apps, then split by whether the user trusts the package.
                            ArrayList findings = AppFindings.findings(ListUtils.toList((Iterable) byApp.keySet()), AppFindings.installedIndex((AppInfoSource) probe));
                            ArrayList trustedList = new ArrayList<>();
                            ArrayList untrustedList = new ArrayList<>();
                            int size = findings.size();
                            int splitIndex = 0;
                            while (splitIndex < size) {
                                Object item = findings.get(splitIndex);
                                splitIndex++;
                                AppFinding finding = (AppFinding) item;
                                if (scan.isTrusted(finding.app.packageName)) {
                                    trustedList.add(item);
                                    continue;
                                }
                                untrustedList.add(item);
                            }
                            List trusted = trustedList;
                            List untrusted = untrustedList;
                            ArrayList rows = new ArrayList<>();
                            int count = findings.size();
                            int rowIndex = 0;
                            while (rowIndex < count) {
                                Object item = findings.get(rowIndex);
                                rowIndex++;
                                AppFinding finding = (AppFinding) item;
                                // The app row is the template for one row per service. Each copy
                                // takes the label "App (service)" and appends the service's
                                // capabilities to the app note.
                                EvidenceRow appRow = finding.toRow("Enabled service", read.source, true, trusted.contains(finding));
                                AppRef app = finding.app;
                                Iterable appServices = (Iterable) MapUtils.getValue(app, byApp);
                                ArrayList serviceRows = new ArrayList<>(Iterables.sizeOrDefault(appServices));
                                for (EnabledService service : (Iterable<EnabledService>) appServices) {
                                    String label = app.label + " (" + service.serviceName + ")";
                                    String note = appRow.note;
                                    String content = service.retrievesContent ? "yes" : "no";
                                    String gestures = service.performsGestures ? "yes" : "no";
                                    Boolean screenshotsFlag = service.takesScreenshots;
                                    String screenshots;
                                    // A null screenshot flag means the platform could not report
                                    // that capability, so the row says it requires Android 11
                                    // instead of guessing.
                                    if (Equality.same(screenshotsFlag, Boolean.TRUE)) {
                                        screenshots = "yes";
                                    } else if (Equality.same(screenshotsFlag, Boolean.FALSE)) {
                                        screenshots = "no";
                                    } else {
                                        if (screenshotsFlag != null) {
                                            Unreachable.reached();
                                            return null;
                                        }
                                        screenshots = "requires Android 11+";
                                    }
                                    serviceRows.add(EvidenceRow.copy(appRow, label,
                                            note + ". " + Texts.builder("Read screen content: ", content, " \u00b7 Perform gestures: ",
                                            gestures, " \u00b7 Take screenshots: ").append(screenshots).toString(), null, null, 117));
                                }
                                CollectionOps.addAll(serviceRows, rows);
                            }
                            // With only trusted apps, or none, the result is PASS with a summary
                            // naming the trusted apps.
                            if (untrusted.isEmpty()) {
                                String summary = AppPhrases.trustedSummary("are enabled", AppFindings.labels(trusted), "accessibility services", null, 8);
                                outcome = new Outcome(pass, summary, rows, null);
                            } else {
                                // The FAIL summary counts services, not apps: an untrusted app
                                // with two services adds 2. The severity comes from the untrusted
                                // findings.
                                Iterator untrustedIterator = untrusted.iterator();
                                int serviceCount = 0;
                                while (untrustedIterator.hasNext()) {
                                    serviceCount += ((List) MapUtils.getValue(((AppFinding) untrustedIterator.next()).app, byApp)).size();
                                }
                                String summary = Texts.concat4(Phrases.count("accessibility service", serviceCount), " enabled: ",
                                        Phrases.listing(2, AppFindings.labels(untrusted)), AppFindings.outsideStoreNote(untrusted));
                                Severity severity = AppFindings.severity(untrusted);
                                outcome = new Outcome(fail, summary, rows, severity);
                            }
                        }
                    } else if (services instanceof ReadUnsupported) {
                        String summary = Texts.concat3("Accessibility services is not available on this device (", ((ReadUnsupported) services).reason, ")");
                        outcome = new Outcome(unsupported, summary, evidence, null);
                    } else if (services instanceof ReadFailed) {
                        String summary = Texts.concat3("Accessibility services could not be read (", ((ReadFailed) services).reason, ")");
                        outcome = new Outcome(unknown, summary, evidence, null);
                    } else {
                        Unreachable.reached();
                        outcome = null;
                    }
                    return outcome;
                }
            case 1:
                {
                    // Kind 1 checks the selected autofill service. host supplies the Context, and
                    // probe the app labels and install sources.
                    AppInfoSource apps = (AppInfoSource) probe;
                    Context context = ((ContextHolder) host).context;
                    SourceInfo source = new SourceInfo("AutofillManager.getAutofillServiceComponentName()", null);
                    ReadResult autofill;
                    // The query needs API 28, the autofill system feature and an AutofillManager
                    // service. Each missing piece becomes its own unsupported reason.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        autofill = new ReadUnsupported(source, "needs API 28");
                    } else if (!context.getPackageManager().hasSystemFeature("android.software.autofill")) {
                        autofill = new ReadUnsupported(source, "this phone has no autofill");
                    } else {
                        AutofillManager autofillManager = context.getSystemService(AutofillManager.class);
                        if (autofillManager == null) {
                            autofill = new ReadUnsupported(source, "no AutofillManager service");
                        } else {
                            try {
                                // Records whether autofill is supported for this user together
                                // with the selected component, flattened to "package/class" short
                                // form or null.
                                boolean autofillSupported = autofillManager.isAutofillSupported();
                                ComponentName serviceComponent = autofillManager.getAutofillServiceComponentName();
                                String flattened = serviceComponent != null
                                        ? serviceComponent.flattenToShortString() : null;
                                AutofillState state = new AutofillState(flattened, autofillSupported);
                                autofill = new ReadValue(state, source);
                            } catch (SecurityException e) {
                                String reason = Strings.concat("access denied: ", e.getMessage());
                                autofill = new ReadFailed(source, reason);
                            } catch (LinkageError e) {
                                String reason = Texts.concat3(e.getClass().getSimpleName(), ": ", e.getMessage());
                                autofill = new ReadUnsupported(source, reason);
                            } catch (Exception e) {
                                String reason = Texts.concat3(e.getClass().getSimpleName(), ": ", e.getMessage());
                                autofill = new ReadFailed(source, reason);
                            }
                        }
                    }
                    EvidenceRow autofillRow = EvidenceRows.rowWith(autofill, "Autofill service", new ServiceFormat((byte) 29));
                    List evidence = ListFactory.listOfOne(autofillRow);
                    Outcome outcome;
                    if (autofill instanceof ReadValue) {
                        ReadValue read = (ReadValue) autofill;
                        AutofillState state = (AutofillState) read.value;
                        // Autofill switched off for this user passes before the selected component
                        // is even looked at.
                        if (!state.supported) {
                            List rows = ListFactory.listOfOne(autofillRow);
                            outcome = new Outcome(pass, "A device policy turns autofill off for this user", rows, null);
                        } else {
                            String component = state.component;
                            String selected;
                            if (component != null) {
                                selected = StringOps.trim(component).toString();
                            } else {
                                selected = null;
                            }
                            // A blank component counts as no selection, the same as null.
                            if (selected == null || selected.length() == 0) {
                                selected = null;
                            }
                            if (selected == null) {
                                List rows = ListFactory.listOfOne(autofillRow);
                                outcome = new Outcome(pass, "No autofill service is selected", rows, null);
                            } else {
                                // The package is the part before '/'. For example,
                                // "com.example.pm/.FillService" gives "com.example.pm".
                                String packageName = StringOps.substringBefore(selected, '/');
                                String label = apps.labelOf(packageName);
                                AppRef app = new AppRef(packageName, label);
                                InstallSource origin = AppFindings.originOf(packageName, AppFindings.installedIndex(apps));
                                AppFinding finding = new AppFinding(app, origin);
                                boolean installedByUser;
                                // Anything not preinstalled counts as installed by the user, and
                                // only such an app can be marked trusted.
                                if (origin != InstallSource.PREINSTALLED) {
                                    installedByUser = true;
                                } else {
                                    installedByUser = false;
                                }
                                boolean trusted;
                                if (installedByUser && scan.isTrusted(packageName)) {
                                    trusted = true;
                                } else {
                                    trusted = false;
                                }
                                String value = Texts.concat4(label, " (", selected, ")");
                                String note = AppPhrases.originNote(origin.description, trusted);
                                TrustState badge = AppPhrases.badge(installedByUser, trusted);
                                List rows = ListFactory.listOfOne(new EvidenceRow("Autofill service", value, read.source, note, false, packageName, badge, 16));
                                // A preinstalled service passes, then a trusted one passes. Any
                                // other service fails, with the outside-store note and a severity
                                // taken from its single finding.
                                if (!installedByUser) {
                                    String summary = label.concat(", which came with the phone, fills in forms");
                                    outcome = new Outcome(pass, summary, rows, null);
                                } else if (trusted) {
                                    String summary = label.concat(", which you trust, fills in forms");
                                    outcome = new Outcome(pass, summary, rows, null);
                                } else {
                                    String summary = Texts.concat3(label, " fills in forms and passwords in every app",
                                            AppFindings.outsideStoreNote(ListFactory.listOfOne(finding)));
                                    Severity severity = AppFindings.severity(ListFactory.listOfOne(finding));
                                    outcome = new Outcome(fail, summary, rows, severity);
                                }
                            }
                        }
                    } else if (autofill instanceof ReadUnsupported) {
                        String summary = Texts.concat3("The autofill service is not available on this device (", ((ReadUnsupported) autofill).reason, ")");
                        outcome = new Outcome(unsupported, summary, evidence, null);
                    } else if (autofill instanceof ReadFailed) {
                        String summary = Texts.concat3("The autofill service could not be read (", ((ReadFailed) autofill).reason, ")");
                        outcome = new Outcome(unknown, summary, evidence, null);
                    } else {
                        Unreachable.reached();
                        outcome = null;
                    }
                    return outcome;
                }
            case 2:
                {
                    // Kind 2 lists user apps exempt from battery optimization. probe lists the
                    // installed apps, and host reports which of the given packages are exempt.
                    AppInfoSource apps = (AppInfoSource) probe;
                    ReadResult installed = apps.readInstalledApps();
                    Outcome outcome;
                    if (!(installed instanceof ReadValue)) {
                        List rows = ListFactory.listOfOne(EvidenceRows.row(installed, "Installed apps"));
                        outcome = new Outcome(unknown, "Could not read the installed apps", rows, null);
                    } else {
                        ReadValue read = (ReadValue) installed;
                        Iterable all = (Iterable) read.value;
                        ArrayList userApps = new ArrayList<>();
                        for (Object app : all) {
                            // System apps are dropped before the exemption query, so preinstalled
                            // apps never appear among the findings.
                            if (!((InstalledApp) app).system) {
                                userApps.add(app);
                            }
                        }
                        String inspected = String.valueOf(userApps.size());
                        EvidenceRow inspectedRow = new EvidenceRow("User apps inspected", inspected, read.source, null, false, null, null, 120);
                        // With no user apps there is nothing to query, and the result passes with
                        // only the inspected count.
                        if (userApps.isEmpty()) {
                            List rows = ListFactory.listOfOne(inspectedRow);
                            outcome = new Outcome(pass, "No app you installed skips battery optimization", rows, null);
                        } else {
                            BatteryOptimizationReader battery = (BatteryOptimizationReader) host;
                            ArrayList packages = new ArrayList<>(Iterables.sizeOrDefault(userApps));
                            int userCount = userApps.size();
                            int packageIndex = 0;
                            while (packageIndex < userCount) {
                                Object app = userApps.get(packageIndex);
                                packageIndex++;
                                packages.add(((InstalledApp) app).packageName);
                            }
                            ReadResult exempt = battery.readExempt(packages);
                            if (!(exempt instanceof ReadValue)) {
                                List rows = ListFactory.listOf(new EvidenceRow[]{inspectedRow, EvidenceRows.rowWith(exempt, "Battery optimization", new BooleanFormat((byte) 5))});
                                outcome = new Outcome(unknown, "Could not read which apps skip battery optimization", rows, null);
                            } else {
                                // The map covers every installed app, system ones included, and is
                                // used to resolve each finding's install source.
                                int capacity = MapUtils.capacityFor(Iterables.sizeOrDefault(all));
                                int initialCapacity = capacity < 16 ? 16 : capacity;
                                Map byPackage = new LinkedHashMap<>(initialCapacity);
                                for (Object app : all) {
                                    byPackage.put(((InstalledApp) app).packageName, app);
                                }
                                ArrayList exemptApps = new ArrayList<>();
                                int exemptIndex = 0;
                                while (exemptIndex < userCount) {
                                    Object item = userApps.get(exemptIndex);
                                    exemptIndex++;
                                    InstalledApp app = (InstalledApp) item;
                                    // Keeps the user apps whose package is in the exempt set, in
                                    // installed-list order before sorting.
                                    if (((Set) ((ReadValue) exempt).value).contains(app.packageName)) {
                                        exemptApps.add(item);
                                    }
                                }
                                ArrayList findings = new ArrayList<>(Iterables.sizeOrDefault(exemptApps));
                                int exemptCount = exemptApps.size();
                                int findingIndex = 0;
                                while (findingIndex < exemptCount) {
                                    Object item = exemptApps.get(findingIndex);
                                    findingIndex++;
                                    InstalledApp app = (InstalledApp) item;
                                    String packageName = app.packageName;
                                    String label = apps.labelOf(packageName);
                                    AppRef ref = new AppRef(packageName, label);
                                    InstallSource origin = AppFindings.originOf(app.packageName, byPackage);
                                    findings.add(new AppFinding(ref, origin));
                                }
                                // Findings are sorted once, and that order drives the trust split,
                                // the rows and the summary labels.
                                Iterable sortedFindings = ListUtils.sortedWith(findings, new AppOrder((byte) 14));
                                ArrayList trustedList = new ArrayList<>();
                                ArrayList untrustedList = new ArrayList<>();
                                for (Object item : sortedFindings) {
                                    AppFinding finding = (AppFinding) item;
                                    if (scan.isTrusted(finding.app.packageName)) {
                                        trustedList.add(item);
                                        continue;
                                    }
                                    untrustedList.add(item);
                                }
                                List trusted = trustedList;
                                List untrusted = untrustedList;
                                List head = ListFactory.listOfOne(inspectedRow);
                                ArrayList findingRows = new ArrayList<>(Iterables.sizeOrDefault(sortedFindings));
                                for (AppFinding finding : (Iterable<AppFinding>) sortedFindings) {
                                    findingRows.add(finding.toRow("Unrestricted battery use", ((ReadValue) exempt).source, true,
                                            trusted.contains(finding)));
                                }
                                ArrayList rows = ListUtils.plusAll(head, findingRows);
                                // Only trusted exemptions give a PASS that names them, and no
                                // exemptions give the plain PASS. Any untrusted one gives FAIL;
                                // unlike kinds 0 and 1, this outcome passes no severity.
                                if (untrusted.isEmpty() && !trusted.isEmpty()) {
                                    String summary = AppPhrases.trustedSummary("skip battery optimization", AppFindings.labels(trusted), null, null, 12);
                                    outcome = new Outcome(pass, summary, rows, null);
                                } else if (untrusted.isEmpty()) {
                                    outcome = new Outcome(pass, "No app you installed skips battery optimization", rows, null);
                                } else {
                                    String counted = Phrases.count("app", untrusted.size());
                                    ArrayList labels = new ArrayList<>(Iterables.sizeOrDefault(untrusted));
                                    Iterator iterator = untrusted.iterator();
                                    while (iterator.hasNext()) {
                                        labels.add(((AppFinding) iterator.next()).app.label);
                                    }
                                    String summary = Texts.concat4(counted, " may run in the background without limits: ",
                                            Phrases.listing(2, labels), AppFindings.outsideStoreNote(untrusted));
                                    outcome = new Outcome(fail, summary, rows, null);
                                }
                            }
                        }
                    }
                    return outcome;
                }
            case 3:
                {
                    // Kind 3 rates biometric unlock strength. host reports whether the device is
                    // secure, and probe supplies the Context and the reported biometric sensors.
                    ReadResult secure = ((ContextHolder) host).isDeviceSecure();
                    ContextHolder biometrics = (ContextHolder) probe;
                    SourceInfo source = new SourceInfo("BiometricManager.canAuthenticate()", null);
                    ReadResult enrollment;
                    // canAuthenticate with an authenticator class needs API 30, so older releases
                    // are unsupported.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        enrollment = new ReadUnsupported(source, "needs API 30");
                    } else {
                        BiometricManager biometricManager = biometrics.context.getSystemService(BiometricManager.class);
                        if (biometricManager == null) {
                            enrollment = new ReadUnsupported(source, "no BiometricManager service");
                        } else {
                            try {
                                int weakCode = BiometricApi.canAuthenticateWeak(biometricManager);
                                int strongCode = BiometricApi.canAuthenticateStrong(biometricManager);
                                // Flags two model strings from one manufacturer, matched
                                // case-insensitively on the manufacturer and exactly on the model.
                                // The flag is used only after the decision tree below.
                                boolean hiddenFaceUnlock = StringChecks.equalsIgnoreCase(Build.MANUFACTURER, "samsung")
                                        && SetFactory.setOf(new String[]{"SM-A202F", "SM-A202F/DS"})
                                        .contains(Build.MODEL);
                                // 0 is BIOMETRIC_SUCCESS, 11 BIOMETRIC_ERROR_NONE_ENROLLED, 12 BIOMETRIC_ERROR_NO_HARDWARE
                                BiometricStatus weak = weakCode != 0 ? weakCode != 11 ? weakCode != 12 ? BiometricStatus.OTHER : BiometricStatus.NO_HARDWARE
                                        : BiometricStatus.NONE_ENROLLED : BiometricStatus.ENROLLED;
                                // The strong answer is mapped with the same code table as the weak
                                // one; both raw codes are kept for the unclear case.
                                BiometricStatus strong = strongCode != 0 ? strongCode != 11 ? strongCode != 12 ? BiometricStatus.OTHER : BiometricStatus.NO_HARDWARE
                                        : BiometricStatus.NONE_ENROLLED : BiometricStatus.ENROLLED;
                                SensorSet sensors = biometrics.readBiometricSensors();
                                BiometricState state = new BiometricState(weak, strong, weakCode, strongCode, sensors, hiddenFaceUnlock);
                                enrollment = new ReadValue(state, source);
                            } catch (SecurityException e) {
                                String reason = Strings.concat("access denied: ", e.getMessage());
                                enrollment = new ReadFailed(source, reason);
                            } catch (LinkageError e) {
                                String reason = Texts.concat3(e.getClass().getSimpleName(), ": ", e.getMessage());
                                enrollment = new ReadUnsupported(source, reason);
                            } catch (Exception e) {
                                String reason = Texts.concat3(e.getClass().getSimpleName(), ": ", e.getMessage());
                                enrollment = new ReadFailed(source, reason);
                            }
                        }
                    }
                    // The device-secure rows always come first, then either the three biometric
                    // rows or the enrollment read's own row.
                    List evidence = Texts.rowsFor(secure, "Device secure");
                    boolean enrollmentRead = enrollment instanceof ReadValue;
                    List enrollmentRows;
                    if (enrollmentRead) {
                        ReadValue read = (ReadValue) enrollment;
                        BiometricState state = (BiometricState) read.value;
                        String weakText = describeEnrollment(state.weak, state.weakCode);
                        EvidenceRow weakRow = new EvidenceRow("Class 2 or 3 biometric", weakText, read.source, "canAuthenticate(BIOMETRIC_WEAK)", false, null,
                                null, 112);
                        String strongText = describeEnrollment(state.strong, state.strongCode);
                        EvidenceRow strongRow = new EvidenceRow("Class 3 biometric", strongText, read.source, "canAuthenticate(BIOMETRIC_STRONG)", false, null,
                                null, 112);
                        // Sensors are listed in sorted order. An empty list reads "none reported"
                        // rather than leaving the value blank.
                        String sensorText = ListUtils.joinToString(ListUtils.sorted(state.sensors), null, null, null, new LabelFormat((byte) 12), 31);
                        String sensorValue = sensorText.length() == 0 ? "none reported" : sensorText;
                        EvidenceRow[] biometricRows = new EvidenceRow[3];
                        biometricRows[0] = weakRow;
                        biometricRows[1] = strongRow;
                        biometricRows[2] = new EvidenceRow("Biometric sensors", sensorValue, read.source, "system features", false, null, null, 112);
                        enrollmentRows = ListFactory.listOf(biometricRows);
                    } else {
                        enrollmentRows = Texts.rowsFor(enrollment, "Biometric enrollment");
                    }
                    ArrayList rows = ListUtils.plusAll(evidence, enrollmentRows);
                    Outcome outcome;
                    // Without a screen lock biometric unlock cannot be used, so the check is
                    // UNSUPPORTED whatever enrollment says. An unreadable lock state does not stop
                    // the check.
                    if (secure instanceof ReadValue && !(Boolean) ((ReadValue) secure).value) {
                        outcome = new Outcome(unsupported,
                                "No screen lock is set, which biometric unlock needs; Secure lock screen (ACCS-2001) covers that",
                                rows, null);
                    } else {
                        // The branches read weak ordinals 0 to 3 as enrolled, none enrolled, no
                        // hardware and unclear, matching describeEnrollment. Weak enrollment is
                        // examined first, and strong enrollment only when some Class 2 or 3
                        // biometric is enrolled.
                        decide: {
                            if (enrollmentRead) {
                                BiometricState state = (BiometricState) ((ReadValue) enrollment).value;
                                SensorSet sensors = state.sensors;
                                LinkedHashSet others = SetOps.minusElement(sensors, BiometricSensor.FINGERPRINT);
                                String otherNames = ListUtils.joinToString(others, " or ", null, null, new LabelFormat((byte) 13), 30);
                                int weakOrdinal = state.weak.ordinal();
                                if (weakOrdinal != 0) {
                                    if (weakOrdinal != 1) {
                                        if (weakOrdinal != 2) {
                                            if (weakOrdinal != 3) {
                                                Unreachable.reached();
                                                break decide;
                                            }
                                            outcome = unverifiedBiometrics(state.weakCode, rows);
                                        } else if (sensors.byType.isEmpty()) {
                                            outcome = new Outcome(unsupported, "This phone reports no fingerprint, face or iris sensor",
                                                    rows, null);
                                        } else if (!others.isEmpty()) {
                                            String summary = Texts.concat3("The ", otherNames,
                                                    " unlock is convenience (Class 1), weaker than Class 2, and Android doesn't tell apps whether it is set up");
                                            outcome = new Outcome(unknown, summary, rows, null);
                                        } else {
                                            outcome = new Outcome(unknown, "The fingerprint sensor isn't rated Class 2 or 3", rows,
                                                    null);
                                        }
                                    } else if (others.isEmpty()) {
                                        outcome = new Outcome(pass,
                                                "No fingerprint unlock is set up, and the phone reports no face or iris sensor",
                                                rows, null);
                                    } else {
                                        String summary = Texts.concat3("No Class 2 or 3 biometric is set up, but the ", otherNames,
                                                " unlock may be convenience (Class 1), which Android hides from apps");
                                        outcome = new Outcome(unknown, summary, rows, null);
                                    }
                                } else {
                                    int strongOrdinal = state.strong.ordinal();
                                    if (strongOrdinal != 0) {
                                        // Enrolled as Class 2 but not as Class 3, either because
                                        // nothing is enrolled or because there is no hardware,
                                        // means only a weak biometric unlocks the phone, which
                                        // fails.
                                        if (strongOrdinal != 1 && strongOrdinal != 2) {
                                            if (strongOrdinal != 3) {
                                                Unreachable.reached();
                                                break decide;
                                            }
                                            outcome = unverifiedBiometrics(state.strongCode, rows);
                                        } else {
                                            outcome = new Outcome(fail,
                                                    "Only a weak (Class 2) biometric is set up to unlock the phone",
                                                    rows, null);
                                        }
                                    } else if (sensors.size() == 1) {
                                        String summary = Texts.concat3("The ", ((BiometricSensor) ListUtils.first(sensors)).label,
                                                " unlock set up is strong (Class 3)");
                                        outcome = new Outcome(pass, summary, rows, null);
                                    } else {
                                        outcome = new Outcome(unknown,
                                                "A strong (Class 3) biometric is set up; Android doesn't tell apps whether a weaker one is set up too",
                                                rows, null);
                                    }
                                }
                                // Some phones have a camera face unlock that Android doesn't report
                                if (state.hiddenFaceUnlock) {
                                    // For the flagged models, a PASS or UNSUPPORTED is downgraded
                                    // to UNKNOWN unless the face sensor is reported. FAIL and
                                    // UNKNOWN are left as they are.
                                    SensorSet reported = state.sensors;
                                    BiometricSensor face = BiometricSensor.FACE;
                                    if (!reported.byType.containsKey(face) && SetFactory.setOf(new CheckStatus[]{pass, unsupported}).contains(outcome.status)) {
                                        outcome = new Outcome(unknown,
                                                "Android does not report the phone's camera-based face unlock; review Face recognition in Settings",
                                                rows, null);
                                    }
                                }
                                return outcome;
                            }
                            // Enrollment that was not read as a value keeps its reason:
                            // unsupported stays UNSUPPORTED, and failed becomes UNKNOWN.
                            if (enrollment instanceof ReadUnsupported) {
                                String summary = Texts.concat3("Biometric enrollment is not available on this device (", ((ReadUnsupported) enrollment).reason,
                                        ")");
                                outcome = new Outcome(unsupported, summary, rows, null);
                                return outcome;
                            }
                            if (enrollment instanceof ReadFailed) {
                                String summary = Texts.concat3("Biometric enrollment could not be read (", ((ReadFailed) enrollment).reason, ")");
                                outcome = new Outcome(unknown, summary, rows, null);
                                return outcome;
                            }
                            Unreachable.reached();
                        }
                        outcome = null;
                    }
                    return outcome;
                }
            // Kinds 4, 5, 7, 8 and 9 are evaluated in private methods that take the same scan and
            // continuation arguments.
            case 4:
                return checkCallForwarding(scan, continuation);
            case 5:
                return check2G(scan, continuation);
            case 6:
                {
                    // Kind 6 checks adding users from the lock screen. host reads global settings,
                    // and probe's invoke() reports whether this profile can add users.
                    GlobalSettings settings = (GlobalSettings) host;
                    ReadResult canAdd = (ReadResult) ((Action) probe).invoke();
                    List evidence = Texts.rowsFor(canAdd, "Can add users in this profile");
                    Outcome outcome;
                    if (canAdd instanceof ReadValue) {
                        // A profile that cannot add users is not exposed, so the check is
                        // UNSUPPORTED before any setting is read.
                        if (!(Boolean) ((ReadValue) canAdd).value) {
                            outcome = new Outcome(unsupported, "This profile cannot add users", evidence, null);
                        } else {
                            ReadResult lockScreen = settings.read("add_users_when_locked");
                            ArrayList rows = ListUtils.plusElement(evidence, Phrases.settingRow(lockScreen, "Add users from lock screen"));
                            if (lockScreen instanceof ReadValue) {
                                // The parsed switch state's ordinal 0 is handled as on, 1 as off,
                                // and anything else as unverifiable.
                                int ordinal = Phrases.parseSwitch(6, (String) ((ReadValue) lockScreen).value, null).ordinal();
                                if (ordinal != 0) {
                                    outcome = ordinal != 1
                                            ? new Outcome(unknown, "Could not verify the lock-screen user setting", rows, null)
                                            : new Outcome(pass, "Add users from the lock screen is off", rows, null);
                                } else {
                                    ReadResult switcher = settings.read("user_switcher_enabled");
                                    ArrayList switcherRows = ListUtils.plusElement(rows, Phrases.settingRow(switcher, "Multiple users switch"));
                                    // With the lock-screen switch on, only a user switcher
                                    // confirmed OFF makes it moot (UNSUPPORTED). An unreadable
                                    // switcher setting still gives FAIL.
                                    outcome = switcher instanceof ReadValue && Phrases.parseSwitch(6, (String) ((ReadValue) switcher).value, null) == SwitchState.OFF
                                            ? new Outcome(unsupported, "The user switcher is off", switcherRows, null)
                                            : new Outcome(fail, "The lock-screen switch for adding users is on", switcherRows, null);
                                }
                            } else if (lockScreen instanceof ReadUnsupported) {
                                String summary = Texts.concat3("The lock-screen user setting is not available on this device (",
                                        ((ReadUnsupported) lockScreen).reason, ")");
                                outcome = new Outcome(unsupported, summary, rows, null);
                            } else if (lockScreen instanceof ReadFailed) {
                                String summary = Texts.concat3("The lock-screen user setting could not be read (", ((ReadFailed) lockScreen).reason, ")");
                                outcome = new Outcome(unknown, summary, rows, null);
                            } else {
                                Unreachable.reached();
                                outcome = null;
                            }
                        }
                    } else if (canAdd instanceof ReadUnsupported) {
                        String summary = Texts.concat3("Multiple-user support is not available on this device (", ((ReadUnsupported) canAdd).reason, ")");
                        outcome = new Outcome(unsupported, summary, evidence, null);
                    } else if (canAdd instanceof ReadFailed) {
                        String summary = Texts.concat3("Multiple-user support could not be read (", ((ReadFailed) canAdd).reason, ")");
                        outcome = new Outcome(unknown, summary, evidence, null);
                    } else {
                        Unreachable.reached();
                        outcome = null;
                    }
                    return outcome;
                }
            case 7:
                return checkMagiskPrompts(scan, continuation);
            case 8:
                return checkSavedWifi(scan, continuation);
            case 9:
                return checkPrivacySwitches(scan, continuation);
            default:
                {
                    // The default branch (kind 10) reports trust agents. host dumps the trust
                    // service, and probe turns package names into app labels.
                    AppInfoSource apps = (AppInfoSource) probe;
                    ReadResult trust = ((SimInfoReader) host).dumpsys("trust");
                    if (trust instanceof ReadValue) {
                        ReadValue read = (ReadValue) trust;
                        String output = (String) read.value;
                        TextPattern userPattern = TrustDumpFormat.userLine;
                        ArrayList lines = LineSplitter.lines(output);
                        int size = lines.size();
                        int position = 0;
                        Object found;
                        // Any line whose trimmed text starts with "disabled because" makes the
                        // whole dump unusable, and that line becomes the error message.
                        do {
                            if (position >= size) {
                                found = null;
                                break;
                            }
                            found = lines.get(position);
                            position++;
                        } while (!StringChecks.startsWith(StringOps.trim((String) found).toString(), "disabled because"));
                        String disabledLine = (String) found;
                        Object parsed;
                        // Finds the first user line marked "(current)". userIndex ends at that
                        // line's position, or at -1 when there is none.
                        if (disabledLine == null) {
                            int lineCount = lines.size();
                            int userIndex = 0;
                            int lineIndex = 0;
                            while (true) {
                                if (lineIndex >= lineCount) {
                                    userIndex = -1;
                                    break;
                                }
                                String line = (String) lines.get(lineIndex);
                                lineIndex++;
                                if (userPattern.matches(line) && StringOps.contains(line, "(current)", false)) {
                                    break;
                                }
                                userIndex++;
                            }
                            parse: {
                                if (userIndex < 0) {
                                    parsed = new TrustParseError("no current user in the output");
                                } else {
                                    // The trustManaged flag is required on the current user line.
                                    // The active-unlock flag is optional and stays null when
                                    // absent.
                                    Match managedMatch = TextPattern.find(TrustDumpFormat.trustManagedFlag, (CharSequence) lines.get(userIndex));
                                    if (managedMatch != null) {
                                        String managed = (String) ((Groups) managedMatch.groupValues()).get(1);
                                        if (managed != null) {
                                            Match activeMatch = TextPattern.find(TrustDumpFormat.activeUnlockFlag, (CharSequence) lines.get(userIndex));
                                            String active;
                                            if (activeMatch != null) {
                                                active = (String) ((Groups) activeMatch.groupValues()).get(1);
                                            } else {
                                                active = null;
                                            }
                                            ArrayList agents = new ArrayList<>();
                                            // Scans the lines after the current user until
                                            // "Events:" or the next user line. Each agent name
                                            // pairs with the next flags line, and a new agent line
                                            // replaces a name that has not yet been paired.
                                            Iterator iterator = ListUtils.drop(userIndex + 1, lines).iterator();
                                            while (true) {
                                                Object agentName = null;
                                                while (true) {
                                                    if (iterator.hasNext()) {
                                                        String line = (String) iterator.next();
                                                        // The current user's section ends at the events or the next user
                                                        if (!Equality.same(StringOps.trim(line).toString(), "Events:") && !userPattern.matches(line)) {
                                                            Match nameMatch = TrustDumpFormat.agentLine.match(line);
                                                            if (nameMatch != null) {
                                                                agentName = ((Groups) nameMatch.groupValues()).get(1);
                                                            }
                                                            Match flagsMatch = TrustDumpFormat.agentFlags.match(line);
                                                            if (flagsMatch != null) {
                                                                // A flags line with no pending agent name is an
                                                                // error. This catches two flags lines in a row or
                                                                // flags before any agent line.
                                                                String name = (String) agentName;
                                                                if (name == null) {
                                                                    parsed = new TrustParseError("agent flags without an agent");
                                                                    break parse;
                                                                }
                                                                boolean managing = Equality.same(((Groups) flagsMatch.groupValues()).get(1), "1");
                                                                boolean activeNow = Equality.same(((Groups) flagsMatch.groupValues()).get(2), "1");
                                                                agents.add(new TrustAgentEntry(name, managing, activeNow));
                                                                break;
                                                            }
                                                            continue;
                                                        }
                                                    }
                                                    // Reached at the end of the section or of the
                                                    // output. The agents collected so far, possibly
                                                    // none, form the state.
                                                    boolean trustManaged = managed.equals("1");
                                                    Boolean activeUnlock = active != null ? Boolean.valueOf(active.equals("1")) : null;
                                                    parsed = new TrustAgentState(trustManaged, activeUnlock, agents);
                                                    break parse;
                                                }
                                            }
                                        }
                                    }
                                    parsed = new TrustParseError("no trustManaged flag for the current user");
                                }
                            }
                        } else {
                            String reason = StringOps.trim(disabledLine).toString();
                            parsed = new TrustParseError(reason);
                        }
                        // Format errors become UNKNOWN, with the message in the summary and in a
                        // single row's note.
                        if (parsed instanceof TrustParseError) {
                            TrustParseError error = (TrustParseError) parsed;
                            String summary = Texts.concat3("The trust service's output is in a format Droynis doesn't recognize (",
                                    error.message, ")");
                            List rows = ListFactory.listOfOne(new EvidenceRow("Trust agents", null, read.source, error.message, false, null, null, 112));
                            return new Outcome(unknown, summary, rows, null);
                        }
                        if (parsed instanceof TrustAgentState) {
                            TrustAgentState state = (TrustAgentState) parsed;
                            ListBuilder builder = ListFactory.newBuilder();
                            boolean trustManaged = state.trustManaged;
                            String managedText = trustManaged ? "yes" : "no";
                            builder.add(new EvidenceRow("Trust managed", managedText, read.source, null, false, null, null, 120));
                            Boolean activeUnlock = state.activeUnlock;
                            // The active-unlock row appears only when the dump carried that flag.
                            if (activeUnlock != null) {
                                String activeText = activeUnlock.booleanValue() ? "yes" : "no";
                                builder.add(new EvidenceRow("Active unlock running", activeText, read.source, null, false, null, null, 120));
                            }
                            ArrayList agents = state.agents;
                            int agentCount = agents.size();
                            int agentIndex = 0;
                            while (agentIndex < agentCount) {
                                TrustAgentEntry agent = (TrustAgentEntry) agents.get(agentIndex);
                                agentIndex++;
                                // The value shows the app label of the component's package next to
                                // the full component name.
                                String value = Texts.concat4(apps.labelOf(StringOps.substringBefore(agent.component, '/')), " (", agent.component, ")");
                                // The note reflects the strongest state: active now, then set up
                                // (managing), then merely enabled.
                                String note = agent.active ? "keeping the phone unlocked now"
                                        : agent.managing ? "set up, may keep the phone unlocked" : "enabled, not set up";
                                builder.add(new EvidenceRow("Trust agent", value, read.source, note, false, null, null, 112));
                            }
                            ListBuilder rows = ListFactory.build(builder);
                            ArrayList managingAgents = new ArrayList<>();
                            int managingIndex = 0;
                            while (managingIndex < agentCount) {
                                Object agent = agents.get(managingIndex);
                                managingIndex++;
                                if (((TrustAgentEntry) agent).managing) {
                                    managingAgents.add(agent);
                                }
                            }
                            // Labels come from managing agents only, and distinct() merges agents
                            // that belong to the same app.
                            ArrayList labels = new ArrayList<>(Iterables.sizeOrDefault(managingAgents));
                            int managingCount = managingAgents.size();
                            int labelIndex = 0;
                            while (labelIndex < managingCount) {
                                Object agent = managingAgents.get(labelIndex);
                                labelIndex++;
                                labels.add(apps.labelOf(StringOps.substringBefore(((TrustAgentEntry) agent).component, '/')));
                            }
                            List distinctLabels = ListUtils.distinct(labels);
                            // PASS needs trust management off and active unlock not confirmed on.
                            // An agent that is enabled but not managing does not fail the check.
                            if (!trustManaged && !Equality.same(activeUnlock, Boolean.TRUE)) {
                                return new Outcome(pass, "No trust agent can keep the phone unlocked", rows, null);
                            }
                            // With no managing agents to name, for example when only active unlock
                            // is on, the summary falls back to "A trust agent".
                            String summary = (distinctLabels.isEmpty() ? "A trust agent" : Phrases.listing(2, distinctLabels))
                                    .concat(" can keep the phone unlocked");
                            return new Outcome(fail, summary, rows, null);
                        }
                        Unreachable.reached();
                        return null;
                    }
                    List rows = ListFactory.listOfOne(EvidenceRows.row(trust, "Trust agents"));
                    return new Outcome(unknown, "The trust service could not be read", rows, null);
                }
        }
    }

    /**
     * Returns the CheckSpec built in the constructor.
     */
    @Override
    public final CheckSpec getScope() {
        return definition;
    }

    /**
     * Builds the accessibility services check (kind 0). host reads the enabled services, and probe
     * supplies app labels and install sources. The spec declares no privileges and a zero timeout.
     */
    public AuditCheck(MotionEventHolder services, AppInfoSource apps) {
        kind = 0;
        this.host = services;
        this.probe = apps;
        Object idPattern = CheckSpec.ID_PATTERN;
        List actions = ListFactory.listOfOne("android.settings.ACCESSIBILITY_SETTINGS");
        Remediation remediation = new Remediation("Keep only services you recognize and still use; turn the others off under Settings \u203a Accessibility.",
                actions, null, null, null, 28);
        CheckCategory category = CheckCategory.APPS;
        Severity severity = Severity.NOTICE;
        definition = new CheckSpec("APPS-4001", category, "Accessibility services", severity,
                "Each enabled accessibility service lists the capabilities Android reports for it. A service may be able to read screen content, perform gestures, or take screenshots. These capabilities can be useful for assistive tools. An enabled service from an app installed outside an app store raises a warning.",
                remediation, 0, null, 0L,
                "any accessibility service is enabled (a warning when its app came from outside an app store)", 448);
    }

    /**
     * Builds the prompt-protection check (kind 7) for the root manager. host runs the root shell
     * queries and probe reports the device-lock state. The spec requires the ROOT privilege and
     * allows 25 seconds.
     */
    public AuditCheck(RootShellHost shell, ContextHolder lock) {
        kind = 7;
        this.host = shell;
        this.probe = lock;
        Object idPattern = CheckSpec.ID_PATTERN;
        Remediation remediation = new Remediation("Open Magisk settings and review User authentication and Tapjacking protection under Superuser. User authentication also needs a PIN, pattern or password. Available switches depend on your Magisk version.",
                null, null, null, null, 30);
        Set privileges = SetFactory2.singleton(PrivilegeMethod.ROOT);
        TimingProfile timing = CheckTimings.standard;
        long timeout = Durations.of(25, TimeUnitKind.SECONDS);
        CheckCategory category = CheckCategory.ACCESS_CONTROL;
        Severity severity = Severity.NOTICE;
        definition = new CheckSpec("ACCS-2302", category, "Magisk superuser prompt protections", severity,
                "User authentication asks you to unlock before approving a root request. Tapjacking protection ignores touches while another window covers the prompt. These settings apply when Magisk shows a prompt. Existing grants are listed in APPS-4301.",
                remediation, 0, privileges, timeout, "user authentication or tapjacking protection is confirmed off for Magisk prompts", 64);
    }

    /**
     * Builds the autofill service check (kind 1). host supplies the Context for AutofillManager,
     * and probe supplies app labels and install sources. The spec allows 10 seconds and requires
     * no privilege.
     */
    public AuditCheck(ContextHolder device, AppInfoSource apps) {
        kind = 1;
        this.host = device;
        this.probe = apps;
        Object idPattern = CheckSpec.ID_PATTERN;
        List actions = ListFactory.listOf(new String[]{"com.android.settings/.Settings$LanguageAndInputSettingsActivity",
                "android.settings.SYNC_SETTINGS"});
        Remediation remediation = new Remediation("Open Settings \u203a Passwords, passkeys & accounts (on Android 11 and older Settings \u203a System \u203a Languages & input \u203a Advanced \u203a Autofill service) and pick a password manager you trust, or None.",
                actions, null, null, "default_autofill", 12);
        TimingProfile timing = CheckTimings.standard;
        long timeout = Durations.of(10, TimeUnitKind.SECONDS);
        CheckCategory category = CheckCategory.APPS;
        Severity severity = Severity.NOTICE;
        definition = new CheckSpec("APPS-4010", category, "Autofill service", severity,
                "The autofill service fills in passwords, addresses and card numbers for you, so it sees the forms you fill in, in every app. Password managers use it; a malicious one reads what you type into login forms. Autofill that came with the phone is part of the system; any other one should come from a developer you trust, and one installed from outside an app store is a warning.",
                remediation, 28, null, timeout,
                "an autofill service from an app you installed is selected (a warning when it came from outside an app store)",
                128);
    }

    /**
     * Builds the privacy switch check (kind 9). host dumps sensor_privacy, and probe's invoke()
     * returns the supported sensors as a ReadResult. The spec requires the DUMP privilege and uses
     * the INFO severity.
     */
    public AuditCheck(SimInfoReader reader, Action supportedSwitches) {
        kind = 9;
        this.host = reader;
        this.probe = supportedSwitches;
        Set privileges = SetFactory2.singleton(PrivilegeMethod.DUMP);
        Remediation remediation = new Remediation("Review Camera access and Microphone access in Privacy controls or Quick Settings.",
                ListFactory.listOf(new String[]{"android.settings.PRIVACY_CONTROLS", "android.settings.PRIVACY_SETTINGS"}), null,
                null, null, 28);
        definition = new CheckSpec("APPS-4113", CheckCategory.PRIVACY, "Camera and microphone privacy switches", Severity.INFO,
                "Android's privacy switches can block camera and microphone access across apps. This reports the software switches for this profile, independently of which apps have permissions.",
                remediation, 31, privileges, 0L, "never (reports the camera and microphone privacy switches)", 256);
    }

    /**
     * Builds the battery optimization check (kind 2). host reports which packages are exempt, and
     * probe lists the installed apps and their labels. The spec allows 15 seconds.
     */
    public AuditCheck(BatteryOptimizationReader battery, AppInfoSource apps) {
        kind = 2;
        this.host = battery;
        this.probe = apps;
        Object idPattern = CheckSpec.ID_PATTERN;
        List actions = ListFactory.listOf(new String[]{"android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS",
                "android.settings.MANAGE_APPLICATIONS_SETTINGS"});
        Remediation remediation = new Remediation("Open Settings \u203a Apps \u203a the app \u203a App battery usage (Battery on some phones) and choose \"Optimized\" for apps that don't need to run in the background. Uninstall apps you don't recognize.",
                actions, null, null, null, 28);
        TimingProfile timing = CheckTimings.standard;
        long timeout = Durations.of(15, TimeUnitKind.SECONDS);
        CheckCategory category = CheckCategory.APPS;
        Severity severity = Severity.INFO;
        definition = new CheckSpec("APPS-4013", category, "Apps that skip battery optimization", severity,
                "An app set to \"Unrestricted\" battery use (\"Not optimized\" on older Android) is exempt from Doze and App Standby, so it can wake the phone and keep running in the background at any time. Messengers, sync and automation apps use this to work on time; stalkerware and remote-access tools ask for it to keep running unnoticed. Apps that came with the phone aren't listed. This check is for your information and doesn't count in the score.",
                remediation, 0, null, timeout, "an app you installed may skip battery optimization (information only)", 192);
    }

    /**
     * Builds the 2G check (kind 5). host reads the active SIMs and the allowed network types, and
     * its secondary Context reaches UserManager; probe reads per-subscription global settings. The
     * spec allows 20 seconds.
     */
    public AuditCheck(SimInfoReader reader, GlobalSettings settings) {
        this.kind = 5;
        TextPattern propertyPattern = NetworkModes.pattern;
        this.host = reader;
        this.probe = settings;
        Object idPattern = CheckSpec.ID_PATTERN;
        List actions = ListFactory.listOf(new String[]{"android.settings.DATA_ROAMING_SETTINGS", "android.settings.WIRELESS_SETTINGS"});
        Remediation remediation = new Remediation("On Android 12 and later turn off Allow 2G (Settings \u203a Network & internet \u203a SIMs, or Mobile network; the place varies by vendor). Where there is no such switch, set Network mode to one without 2G, such as LTE/3G or 5G/LTE. Advanced Protection turns 2G off too.",
                actions, null, null, "enable_2g", 12);
        TimingProfile timing = CheckTimings.standard;
        long timeout = Durations.of(20, TimeUnitKind.SECONDS);
        CheckCategory category = CheckCategory.NETWORK;
        Severity severity = Severity.NOTICE;
        definition = new CheckSpec("NETW-3010", category, "2G mobile networks", severity,
                "2G (GSM) never checks that a cell tower is genuine, and its encryption is weak or can be switched off. Fake base stations (IMSI catchers and \"SMS blasters\") pull nearby phones down to 2G to locate them, listen to calls, read texts or send scam SMS. With 2G off the phone ignores them; where an operator still relies on 2G, coverage can suffer. Android 12 and later hide this setting from apps, so there Droynis reads it with Shizuku or root.",
                remediation, 0, null, timeout, "a SIM in use may connect to 2G networks", 192);
    }

    /**
     * Builds the biometric strength check (kind 3). host reports whether the device is secure, and
     * probe supplies the Context for BiometricManager and the reported sensors.
     */
    public AuditCheck(ContextHolder lock, ContextHolder biometrics) {
        kind = 3;
        this.host = lock;
        this.probe = biometrics;
        Object idPattern = CheckSpec.ID_PATTERN;
        List actions = ListFactory.listOf(new String[]{"android.settings.FACE_SETTINGS", "android.settings.SECURITY_SETTINGS"});
        Remediation remediation = new Remediation("In Settings \u203a Security (Device unlock or Biometrics on some phones), remove the weak face unlock or turn off its use for unlocking the phone, and keep a fingerprint or your PIN or password instead. If the phone has a face unlock Droynis can't see, check it there too.",
                actions, null, null, null, 28);
        CheckCategory category = CheckCategory.ACCESS_CONTROL;
        Severity severity = Severity.NOTICE;
        definition = new CheckSpec("ACCS-2009", category, "Biometric unlock strength", severity,
                "Android rates fingerprint and face unlock by how hard they are to fool. A weak (Class 2) one, typically face unlock that uses only the front camera, can be fooled more easily, by a photo or a look-alike, yet it still unlocks the phone. Strong (Class 3) sensors are much harder to fool. Some phones also have a convenience (Class 1) face unlock, weaker still, which Android hides from apps, as it does face unlock some makers build on their own.",
                remediation, 30, null, 0L,
                "the only biometric unlock set up is weak (Class 2), such as most camera-only face unlock", 384);
    }

    /**
     * Builds the call forwarding check (kind 4). Both parameters are SimInfoReader: the first,
     * stored in host, dumps telephony.registry, and the second, stored in probe, reads the active
     * SIMs. Swapping them swaps those roles.
     */
    public AuditCheck(SimInfoReader registryReader, SimInfoReader simReader) {
        kind = 4;
        this.host = registryReader;
        this.probe = simReader;
        Object idPattern = CheckSpec.ID_PATTERN;
        List actions = ListFactory.listOfOne("android.telecom.action.SHOW_CALL_SETTINGS");
        Remediation remediation = new Remediation("Turn it off in the Phone app \u203a Settings \u203a Calling accounts (or Calls) \u203a your SIM \u203a Call forwarding \u203a Always forward, or dial #21# and press Call. Dial *#21# to ask your carrier what is set. If you didn't set it up, ask your carrier who did, and review accounts that send you codes by phone call.",
                actions, null, null, null, 28);
        Set privileges = SetFactory2.singleton(PrivilegeMethod.DUMP);
        TimingProfile timing = CheckTimings.standard;
        long timeout = Durations.of(20, TimeUnitKind.SECONDS);
        CheckCategory category = CheckCategory.NETWORK;
        Severity severity = Severity.WARNING;
        definition = new CheckSpec("NETW-3106", category, "Call forwarding", severity,
                "While a SIM forwards all calls, your phone never rings: every call, including the ones banks and apps make to read you a code, goes to another number. Someone holding your unlocked phone for a moment can set it up by dialling a short code, and some account-takeover scams talk people into dialling it. Android keeps the state of the forwarding icon for each SIM, and Droynis reads that. Forwarding set up at your carrier without this phone may not show here, and forwarding only when you're busy or don't answer, which voicemail uses, isn't counted.",
                remediation, 0, privileges, timeout, "a SIM in use forwards all calls to another number", 64);
    }

    /**
     * Builds the trust agent check (kind 10, handled by the default branch). host dumps the trust
     * service, and probe supplies app labels. The spec requires the DUMP privilege and allows 10
     * seconds.
     */
    public AuditCheck(SimInfoReader reader, AppInfoSource apps) {
        kind = 10;
        this.host = reader;
        this.probe = apps;
        Object idPattern = CheckSpec.ID_PATTERN;
        List actions = ListFactory.listOfOne("android.settings.SECURITY_SETTINGS");
        Remediation remediation = new Remediation("Open Settings \u203a Security \u203a Smart Lock or Extend Unlock (the location varies by vendor) and remove trusted devices, trusted places and on-body detection you don't need.",
                actions, null, null, null, 28);
        Set privileges = SetFactory2.singleton(PrivilegeMethod.DUMP);
        TimingProfile timing = CheckTimings.standard;
        long timeout = Durations.of(10, TimeUnitKind.SECONDS);
        CheckCategory category = CheckCategory.ACCESS_CONTROL;
        Severity severity = Severity.NOTICE;
        definition = new CheckSpec("ACCS-2101", category, "Smart Lock and Extend Unlock", severity,
                "Smart Lock (Extend Unlock on newer phones) keeps the phone unlocked near a trusted device or place, or while you carry it. Whoever takes it from your pocket, or picks it up next to your car's Bluetooth, gets an unlocked phone. Android keeps this in its trust service, which only the ADB, Shizuku or root tier can read.",
                remediation, 0, privileges, timeout, "a trust agent such as Smart Lock can keep the phone unlocked", 64);
    }

    /**
     * Builds the lock-screen add-users check (kind 6). host reads global settings, and probe's
     * invoke() answers whether this profile can add users.
     */
    public AuditCheck(GlobalSettings settings, Action canAddUsers) {
        kind = 6;
        this.host = settings;
        this.probe = canAddUsers;
        Object idPattern = CheckSpec.ID_PATTERN;
        List actions = ListFactory.listOfOne("android.settings.USER_SETTINGS");
        Remediation remediation = new Remediation("Open Settings \u203a System \u203a Multiple users and turn off Add users from lock screen.",
                actions, null, null, null, 28);
        CheckCategory category = CheckCategory.ACCESS_CONTROL;
        Severity severity = Severity.NOTICE;
        definition = new CheckSpec("ACCS-2015", category, "Add users from the lock screen", severity,
                "Android can let someone start adding a user or guest from the lock screen. A new user has separate apps and data, but can use the phone without opening your profile.",
                remediation, 0, null, 0L, "the lock-screen switch for adding users is on and the profile can add users", 448);
    }
}
