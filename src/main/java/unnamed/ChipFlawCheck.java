/*
 * Decides whether the phone's chip appears in a bundled list of boot ROM flaws and builds an
 * outcome with evidence items. produce first gathers chip identifiers from Build fields and system
 * properties, turns each into codes through ChipCodes, and for every flawed chip in the list looks
 * for reported identifiers sharing a code. Matches that rest only on a platform code shared by
 * several chips become platform-only findings unless a chip model was reported. Chip findings give
 * FAIL, with severity raised to WARNING when the screen lock is weak; platform-only findings give
 * UNKNOWN; otherwise the result is PASS when an identifying entry exists, or UNKNOWN.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class ChipFlawCheck implements ResultProducer {

    /**
     * Each of these properties with a non-blank value becomes a MODEL entry labelled "Chip name",
     * in this order.
     */
    public static final List CHIP_PROPERTIES = ListFactory.listOf(new String[]{"ro.chipname", "ro.mediatek.platform",
            "ro.vendor.mediatek.platform"});


    // Lock strengths that count as a weak screen lock
    public static final Set WEAK_LOCK_STRENGTHS = SetFactory.setOf(new LockStrength[]{LockStrength.LOW, LockStrength.MEDIUM});


    /**
     * Evidence source attached to the flaw-list summary item.
     */
    public static final EvidenceSource SOURCE = new EvidenceSource("Droynis' list of published boot ROM flaws (ChipFlawData)", null);


    /**
     * Queried only on the FAIL path, to decide whether to warn about a weak lock.
     */
    public final ScreenLockReader screenLock;


    public final CheckSpec spec;


    /**
     * The spec is built once per instance; the remediation offers two settings intent actions, one
     * to set a new password and one to open security settings.
     */
    public ChipFlawCheck(final ScreenLockReader screenLock) {
        this.screenLock = screenLock;
        List settingsActions = ListFactory.listOf(new String[]{"android.app.action.SET_NEW_PASSWORD", "android.settings.SECURITY_SETTINGS"});
        Remediation remediation = new Remediation("No update can fix the chip. Because these attacks end in guessing your screen lock, use a long password of letters and numbers instead of a PIN or pattern (Settings › Security › Screen lock), then mute this check: only replacing the phone removes the flaw.",
                settingsActions, null, null, null, 28);
        // NOTICE is the default severity; produce may return WARNING instead when it fails with a
        // weak screen lock.
        this.spec = new CheckSpec(
            "INTG-1013",
            CheckCategory.DEVICE_INTEGRITY,
            "Chip with an unfixable boot flaw",
            Severity.NOTICE,
            "The boot ROM is the first code a chip runs, burned into it at the factory, so no update can change it. Researchers have published flaws in the boot ROMs of some chips that let someone with the phone in hand, a USB cable and for some flaws lab equipment, run their own code before Android starts, past verified boot and the secure area that guards your keys. Each attack restarts the phone, so your data stays locked behind the screen lock, which they can then try to guess, possibly without Android's limit on wrong tries. Droynis compares the chip Android reports with a list of published flaws that ships with the app; a pass means the chip isn't on that list.",
            remediation,
            0,
            null,
            0L,
            "the chip has a published boot ROM flaw no update can fix, such as Qualcomm's CVE-2026-25262 or MediaTek's kamakiri (a warning when the screen lock isn't a strong PIN or password)",
            448
        );
    }


    @Override
    public final CheckSpec getScope() {
        return this.spec;
    }


    @Override
    public final Object produce(final ScanContext context, final su continuation) {
        // Shared flaw list: its flaws and a map from platform code to a description of the chips
        // that share that code.
        FlawData data = (FlawData)FlawData.DATA.getValue();
        String socManufacturer;
        String socModel;
        // SOC_MANUFACTURER and SOC_MODEL exist only from API 31; on older releases socModel stays
        // null and a "not reported" item is added further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            socManufacturer = DeviceEnvironment.normalizeName(Build.SOC_MANUFACTURER);
            socModel = DeviceEnvironment.normalizeName(Build.SOC_MODEL);
        } else {
            socManufacturer = null;
            socModel = null;
        }

        // Hardware and board may come back null; each is added as an OTHER entry only when
        // present.
        String hardware = DeviceEnvironment.normalizeName(Build.HARDWARE);
        String board = DeviceEnvironment.normalizeName(Build.BOARD);
        DeviceInfo deviceInfo = DeviceEnvironment.getDeviceInfo();
        String model = deviceInfo.model;
        String manufacturer = deviceInfo.manufacturer;
        // When the property query fails, an empty map stands in so every lookup below returns
        // null, and a failure item is added after the chip items.
        QueryResult propertiesResult = DeviceQueries.systemProperties();
        boolean propertiesRead = propertiesResult instanceof QuerySuccess;
        QuerySuccess propertiesSuccess = propertiesRead ? (QuerySuccess)propertiesResult : null;

        Map properties = propertiesSuccess != null ? (Map)propertiesSuccess.value : null;
        if (properties == null) {
            properties = EmptyPropertyMap.INSTANCE;
        }

        // Entries go in a fixed order: SoC model, platform, chip-name properties, hardware, board.
        // Later steps take the first matching entry, so this order decides which one is shown.
        ChipInfoList chipBuilder = ListFactory.newListBuilder();
        if (socModel != null) {
            String prefix;
            // A blank manufacturer counts as absent. For example, manufacturer "M" and model "S1"
            // give "M S1", while a blank manufacturer gives just "S1".
            if (socManufacturer != null) {
                if (TextUtils.isBlank(socManufacturer)) {
                    socManufacturer = null;
                }
                if (socManufacturer != null) {
                    prefix = socManufacturer.concat(" ");
                } else {
                    prefix = null;
                }
            } else {
                prefix = null;
            }

            String chipModel = (prefix == null ? "" : prefix).concat(socModel);
            EvidenceSource source = new EvidenceSource("Build.SOC_MODEL", null);
            chipBuilder.add(new ChipInfo("Chip model", chipModel, ChipInfoKind.MODEL, source, null));
        }

        // The board platform becomes a PLATFORM entry; a platform can be shared by several chips,
        // which the matching treats specially.
        String platform = (String)properties.get("ro.board.platform");
        if (platform != null && !TextUtils.isBlank(platform)) {
            EvidenceSource source = propertiesResult.source();
            chipBuilder.add(new ChipInfo("Platform", platform, ChipInfoKind.PLATFORM, source, "ro.board.platform"));
        }

        for (String property : (List<String>)CHIP_PROPERTIES) {
            String chipName = (String)properties.get(property);
            if (chipName != null && !TextUtils.isBlank(chipName)) {
                EvidenceSource source = propertiesResult.source();
                chipBuilder.add(new ChipInfo("Chip name", chipName, ChipInfoKind.MODEL, source, property));
            }
        }

        if (hardware != null) {
            EvidenceSource source = new EvidenceSource("Build.HARDWARE", null);
            chipBuilder.add(new ChipInfo("Hardware", hardware, ChipInfoKind.OTHER, source, null));
        }

        if (board != null) {
            EvidenceSource source = new EvidenceSource("Build.BOARD", null);
            chipBuilder.add(new ChipInfo("Board", board, ChipInfoKind.OTHER, source, null));
        }

        // The built list is read several times below, each time by a fresh iterator from index 0.
        ChipInfoList chips = ListFactory.build(chipBuilder);
        ArrayList items = new ArrayList<>();
        // Items are appended in order: the missing SoC note, one item per chip entry, any property
        // failure, then the flaw-list summary.
        if (socModel == null) {
            items.add(
                    new CheckItem("Chip model", null, new EvidenceSource("Build.SOC_MODEL", null), "not reported (Android 12+ only)", false, null, null, 112)
            );
        }

        ListIterator chipIterator = chips.listIterator(0);
        while (chipIterator.hasNext()) {
            ChipInfo chip = (ChipInfo)chipIterator.next();
            items.add(
                    new CheckItem(chip.label, chip.value, chip.source, chip.key, false, null, null, 112)
            );
        }

        if (!propertiesRead) {
            items.add(
                CheckItems.fromResult(propertiesResult, "System properties", new ActionParams((byte)0))
            );
        }

        List flaws = data.flaws;
        Map platformChips = data.platformChips;
        String flawCount = Formatting.formatPlural("flaw", flaws.size());

        // Every chip and device named by the flaw list, to count them
        ArrayList affected = new ArrayList<>();
        // Collects every affected chip name, plus one fixed device name for each affected device
        // entry, across all flaws.
        for (Flaw flaw : (List<Flaw>)flaws) {
            Iterable affectedChips = flaw.affectedChips;
            ArrayList chipNames = new ArrayList<>(CollectionUtils.sizeOrDefault(affectedChips));
            for (FlawDevice device : (Iterable<FlawDevice>)affectedChips) {
                chipNames.add(device.name);
            }

            Iterable affectedDevices = flaw.affectedDevices;
            ArrayList deviceNames = new ArrayList<>(CollectionUtils.sizeOrDefault(affectedDevices));
            for (TegraDevice device : (Iterable<TegraDevice>)affectedDevices) {
                deviceNames.add("Tegra X1 (Pixel C)");
            }

            IterableUtils.addAll(ListUtils.plus(chipNames, deviceNames), affected);
        }

        // Duplicates count once. For example, two flaws both naming chip A and one naming chip B
        // give three names but a count of 2.
        int affectedCount = ListUtils.toSet(affected).size();
        String flawSummary = new StringBuilder(flawCount).append(" in ").append(affectedCount).append(" chips and devices, checked 2026-11-15")
                .toString();
        items.add(
                new CheckItem("Flaw list", flawSummary, SOURCE, null, false, null, null, 120)
        );

        // Each entry is paired with its code set once here, so the matching loop below does not
        // recompute codes.
        ArrayList chipCodes = new ArrayList<>(CollectionUtils.sizeOrDefault(chips));
        ListIterator codeIterator = chips.listIterator(0);
        while (codeIterator.hasNext()) {
            ChipInfo chip = (ChipInfo)codeIterator.next();
            CodeSet codes = ChipCodes.codesFor(chip.value, chip.kind);
            chipCodes.add(new PairValue(chip, codes));
        }

        // Whether any MODEL entry exists; this decides below whether a platform-only match may
        // still produce a finding.
        boolean modelReported = false;
        ListIterator kindIterator = chips.listIterator(0);
        while (kindIterator.hasNext()) {
            if (((ChipInfo)kindIterator.next()).kind == ChipInfoKind.MODEL) {
                modelReported = true;
                break;
            }
        }

        ArrayList findings = new ArrayList<>();
        for (Flaw flaw : (List<Flaw>)flaws) {
            ArrayList flawFindings = new ArrayList<>();
            for (FlawDevice device : (Iterable<FlawDevice>)flaw.affectedChips) {
                // Reported chips sharing a code with this flawed chip
                ArrayList matches = new ArrayList<>();
                // A reported entry matches when any of its codes is among the flawed chip's codes;
                // entries with an empty code set are skipped.
                for (int i = 0; i < chipCodes.size(); i++) {
                    PairValue pair = (PairValue)chipCodes.get(i);
                    Iterable codes = (Iterable)(Set)pair.second;
                    if (!(codes instanceof Collection) || !((Collection)codes).isEmpty()) {
                        for (String code : (Iterable<String>)codes) {
                            if (device.codes.contains(code)) {
                                matches.add(pair);
                                break;
                            }
                        }
                    }
                }

                ArrayList matchedChips = new ArrayList<>(CollectionUtils.sizeOrDefault(matches));
                for (int i = 0; i < matches.size(); i++) {
                    matchedChips.add((ChipInfo)((PairValue)matches.get(i)).first);
                }

                // Drop matches that only come from a platform shared by several chips
                ArrayList specificChips = new ArrayList<>();
                for (int i = 0; i < matchedChips.size(); i++) {
                    ChipInfo chip = (ChipInfo)matchedChips.get(i);
                    shared: {
                        ChipInfoKind kind = chip.kind;
                        // MODEL entries are always kept. A PLATFORM or OTHER entry is dropped when
                        // one of its codes is both a shared platform code and one of the flawed
                        // chip's codes; for example, a platform code P listed in platformChips and
                        // in device.codes drops that entry.
                        if (kind != ChipInfoKind.MODEL) {
                            CodeSet codes = ChipCodes.codesFor(chip.value, kind);
                            if (codes == null || !codes.values.isEmpty()) {
                                for (Iterator it = codes.iterator(); it.hasNext();) {
                                    String code = (String)it.next();
                                    if (platformChips.containsKey(code) && device.codes.contains(code)) {
                                        break shared;
                                    }
                                }
                            }
                        }
                        specificChips.add(chip);
                    }
                }

                ChipFinding finding;
                // With a specific match, the finding uses the first specific entry. With only
                // platform matches and no model reported, it is marked platformOnly. If a model
                // was reported but did not match, the platform match alone gives no finding.
                if (!matchedChips.isEmpty()) {
                    if (!specificChips.isEmpty()) {
                        finding = new ChipFinding(flaw, device.name, (ChipInfo)ListUtils.first(specificChips), false);
                    } else if (!modelReported) {
                        finding = new ChipFinding(flaw, device.name, (ChipInfo)ListUtils.first(matchedChips), true);
                    } else {
                        finding = null;
                    }
                } else {
                    finding = null;
                }

                if (finding != null) {
                    flawFindings.add(finding);
                }
            }

            // Device-level entries are kept only when the reported manufacturer and model, trimmed
            // and compared case-insensitively, equal the fixed pair in this condition.
            ArrayList pixelDevices = new ArrayList<>();
            for (Object device : flaw.affectedDevices) {
                if ("Google".equalsIgnoreCase(TextUtils.trim(manufacturer).toString()) && "Pixel C".equalsIgnoreCase(TextUtils.trim(model).toString())) {
                    pixelDevices.add(device);
                }
            }

            // Each kept device gives a finding with no chip entry and platformOnly false, so it
            // lands among the chip findings.
            ArrayList deviceFindings = new ArrayList<>(CollectionUtils.sizeOrDefault(pixelDevices));
            for (int i = 0; i < pixelDevices.size(); i++) {
                deviceFindings.add(new ChipFinding(flaw, "Tegra X1 (Pixel C)", null, false));
            }

            IterableUtils.addAll(ListUtils.plus(flawFindings, deviceFindings), findings);
        }

        // Splits findings: platform-only ones can at most make the result UNKNOWN, while the rest
        // make it FAIL.
        ArrayList platformFindings = new ArrayList<>();
        ArrayList chipFindings = new ArrayList<>();
        for (int i = 0; i < findings.size(); i++) {
            ChipFinding finding = (ChipFinding)findings.get(i);
            if (finding.platformOnly) {
                platformFindings.add(finding);
            } else {
                chipFindings.add(finding);
            }
        }

        if (!chipFindings.isEmpty()) {
            // A finding without a chip comes from the device model itself
            for (int i = 0; i < chipFindings.size(); i++) {
                if (((ChipFinding)chipFindings.get(i)).chip == null) {
                    // One Device item is added for the first chipless finding only, so several
                    // chipless findings still show the device once.
                    String device = TextUtils.trim(new StringBuilder(manufacturer).append(" ").append(model).toString()).toString();
                    EvidenceSource source = new EvidenceSource("Build.MANUFACTURER, Build.MODEL", null);
                    items.add(
                            new CheckItem("Device", device, source, null, false, null, null, 120)
                    );
                    break;
                }
            }

            // LinkedHashMap keeps flaws in the order their first finding was seen, so the flaw
            // items follow the flaw-list order.
            LinkedHashMap findingsByFlaw = new LinkedHashMap<>();
            for (int i = 0; i < chipFindings.size(); i++) {
                ChipFinding finding = (ChipFinding)chipFindings.get(i);
                Flaw flaw = finding.flaw;
                Object group = findingsByFlaw.get(flaw);
                if (group == null) {
                    group = new ArrayList<>();
                    findingsByFlaw.put(flaw, group);
                }
                ((List)group).add(finding);
            }

            ArrayList flawItems = new ArrayList<>(findingsByFlaw.size());
            for (Map.Entry entry : (Set<Map.Entry>)findingsByFlaw.entrySet()) {
                Flaw flaw = (Flaw)entry.getKey();
                Iterable group = (List)entry.getValue();
                ArrayList deviceNames = new ArrayList<>(CollectionUtils.sizeOrDefault(group));
                for (ChipFinding finding : (Iterable<ChipFinding>)group) {
                    deviceNames.add(finding.deviceName);
                }
                // For example, a flaw titled "T" found through chips X, X and Y gives "T: X, Y",
                // since repeated names are removed.
                String value = flaw.title + ": " + ListUtils.joinToString(ListUtils.distinct(deviceNames), null, null, null, null, 63);
                EvidenceSource source = new EvidenceSource(flaw.source, null);
                // listOfNotNull leaves out null parts, so a flaw with no note gives only the
                // requirement text, with no trailing separator.
                String details = ListUtils.joinToString(ListFactory.listOfNotNull(new String[]{TextJoin.concat("needs ", flaw.requirement), flaw.note}), "; ", null, null, null, 62);
                flawItems.add(
                    new CheckItem(flaw.id, value, source, details, false, null, null, 112)
                );
            }

            // The flaw items come after the evidence items, followed by the two screen lock items.
            IterableUtils.addAll(flawItems, items);
            QueryResult lockSet = this.screenLock.lockSet();
            QueryResult lockStrength = this.screenLock.lockStrength();
            items.add(
                CheckItems.fromResult(lockSet, "Screen lock set", new ByteSelector((byte)5))
            );
            items.add(
                CheckItems.fromResult(lockStrength, "Screen lock strength", new ActionParams((byte)1))
            );

            // Weak when no screen lock is set or its strength is low or medium
            boolean weakLock;
            // If the lock-set query succeeds with false, the lock is weak. Otherwise, when the
            // lock is set or its state is unknown, it is weak only if the strength was read and is
            // LOW or MEDIUM. A strength that cannot be read never counts as weak.
            if (!(lockSet instanceof QuerySuccess) || (Boolean)((QuerySuccess)lockSet).value) {
                if (lockStrength instanceof QuerySuccess) {
                    weakLock = WEAK_LOCK_STRENGTHS.contains(((QuerySuccess)lockStrength).value);
                } else {
                    weakLock = false;
                }
            } else {
                weakLock = true;
            }

            ArrayList chipNames = new ArrayList<>(CollectionUtils.sizeOrDefault(chipFindings));
            for (int i = 0; i < chipFindings.size(); i++) {
                chipNames.add(((ChipFinding)chipFindings.get(i)).deviceName);
            }
            // Distinct chip names, formatted as a list, name the chip in the summary.
            String chipList = Formatting.formatList(2, ListUtils.distinct(chipNames));

            ArrayList foundFlaws = new ArrayList<>(CollectionUtils.sizeOrDefault(chipFindings));
            for (int i = 0; i < chipFindings.size(); i++) {
                foundFlaws.add(((ChipFinding)chipFindings.get(i)).flaw);
            }
            // Distinct flaws: two findings on the same flaw count as 1 and give "a published boot
            // ROM flaw"; three distinct flaws give "3 published boot ROM flaws".
            int flawTotal = ListUtils.distinct(foundFlaws).size();

            StringBuilder summary = new StringBuilder(StringConcat.concat("The chip, ", chipList, ", has "));
            summary.append(flawTotal == 1 ? "a published boot ROM flaw" : flawTotal + " published boot ROM flaws");
            summary.append(" no update can fix");
            if (weakLock) {
                summary.append(", and the screen lock isn't a strong PIN or password");
            }

            // FAIL carries severity WARNING when the lock is weak, and null otherwise.
            return new Outcome(CheckStatus.FAIL, summary.toString(), items, weakLock ? Severity.WARNING : null);
        }

        if (!platformFindings.isEmpty()) {
            // The platform name comes from the first platform-only finding; an empty string is
            // used if it has no entry.
            ChipInfo platformChip = ((ChipFinding)ListUtils.first(platformFindings)).chip;
            String platformName;
            if (platformChip != null) {
                platformName = platformChip.value;
            } else {
                platformName = null;
            }
            if (platformName == null) {
                platformName = "";
            }

            String sharedBy = null;
            // sharedBy is the description stored for the first of the platform's codes found in
            // platformChips, falling back to "several chips".
            Iterator platformCodes = ChipCodes.codesFor(platformName, ChipInfoKind.PLATFORM).iterator();
            while (platformCodes.hasNext()) {
                sharedBy = (String)platformChips.get((String)platformCodes.next());
                if (sharedBy != null) {
                    break;
                }
            }
            if (sharedBy == null) {
                sharedBy = "several chips";
            }

            ArrayList chipNames = new ArrayList<>(CollectionUtils.sizeOrDefault(platformFindings));
            for (int i = 0; i < platformFindings.size(); i++) {
                chipNames.add(((ChipFinding)platformFindings.get(i)).deviceName);
            }
            String flawedChips = Formatting.formatList(2, ListUtils.distinct(chipNames));
            String summary = StringConcat.appendAndBuild(StringConcat.startWith("Android names only the platform ", platformName, ", shared by ", sharedBy, "; the "), flawedChips,
                    " has a boot ROM flaw, the others aren't listed");
            // UNKNOWN, because the platform fits the flawed chip but also other chips the list
            // does not cover.
            return new Outcome(CheckStatus.UNKNOWN, summary, items, null);
        }

        // The loop returns on the first entry that is not a codeless OTHER. If every entry is a
        // codeless OTHER, control falls through to the final UNKNOWN.
        if (!chips.isEmpty()) {
            ListIterator passIterator = chips.listIterator(0);
            while (passIterator.hasNext()) {
                ChipInfo chip = (ChipInfo)passIterator.next();
                ChipInfoKind kind = chip.kind;
                // Other entries without known codes don't identify a chip
                if (kind == ChipInfoKind.OTHER && ChipCodes.codesFor(chip.value, kind).values.isEmpty()) {
                    continue;
                }

                // The displayed name is the value of the first non-OTHER entry, which need not be
                // the entry that stopped the loop.
                ChipInfo namedChip = null;
                ListIterator nameIterator = chips.listIterator(0);
                while (nameIterator.hasNext()) {
                    ChipInfo candidate = (ChipInfo)nameIterator.next();
                    if (candidate.kind != ChipInfoKind.OTHER) {
                        namedChip = candidate;
                        break;
                    }
                }

                String chipName;
                // namedChip is null only when every entry is OTHER; the current entry passed the
                // skip test and so has codes, from which the first code found names the chip.
                if (namedChip == null || (chipName = namedChip.value) == null) {
                    String firstCode = null;
                    ListIterator firstCodeIterator = chips.listIterator(0);
                    while (firstCodeIterator.hasNext()) {
                        ChipInfo candidate = (ChipInfo)firstCodeIterator.next();
                        firstCode = (String)ListUtils.firstOrNull(ChipCodes.codesFor(candidate.value, candidate.kind));
                        if (firstCode != null) {
                            break;
                        }
                    }
                    if (firstCode == null) {
                        Errors.noSuchElement("No element of the collection was transformed to a non-null value.");
                        return null;
                    }
                    chipName = firstCode;
                }

                String summary = StringConcat.concat("The chip (", chipName, ") isn't on the list of chips with a published boot ROM flaw");
                return new Outcome(CheckStatus.PASS, summary, items, null);
            }
        }

        // Reached when no entries were gathered, or only OTHER entries without known codes, and
        // nothing matched the flaw list.
        return new Outcome(CheckStatus.UNKNOWN, "Android doesn't say which chip this phone has", items, null);
    }
}
