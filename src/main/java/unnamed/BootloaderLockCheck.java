/*
 * Decides whether the bootloader is locked, trusting a hardware key attestation record first and
 * falling back to boot properties when no usable record exists. produce reads both sources up
 * front and turns each into evidence items, attestation rows first, then boot-property rows. It
 * then picks a verdict from the attested root of trust, or else from the three properties. On the
 * fallback path, a locked reading passes only if no root signs are found: root capability, su
 * binaries or su manager apps. Any root sign turns the pass into UNKNOWN.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

/** Whether the bootloader is locked — hardware attestation when the key is readable, boot properties otherwise. */
public final class BootloaderLockCheck implements ResultProducer {
    /**
     * The three boot properties shown as evidence, in this order; the fallback verdict reads the
     * same keys by their literal names.
     */
    public static final List BOOT_PROPERTY_KEYS;
    /**
     * Supplies the installed-app list searched for su managers and is passed to each app evidence
     * item.
     */
    public final AppInfoSource propertySource;
    public final CheckSpec check;

    public BootloaderLockCheck(AppInfoSource propertySource) {
        this.propertySource = propertySource;
        // Fixed metadata for this check: id, category, title, critical severity, the risk
        // explanation and the relock remediation with its fastboot command.
        check = new CheckSpec("INTG-1040", CheckCategory.DEVICE_INTEGRITY, "Bootloader lock", Severity.CRITICAL, "A locked bootloader starts only an operating system signed by the phone's vendor, or by a relockable OS such as GrapheneOS. Unlocked, anyone holding the phone can boot a modified system that captures your PIN or your data the next time you unlock it, and verified boot no longer stops persistent malware.", new Remediation("Relock the bootloader only if the installed OS supports it: stock firmware, or an OS with its own verified-boot key such as GrapheneOS or CalyxOS. Relocking wipes the phone, and relocking with an unsupported custom OS, or with a rooted or otherwise modified system, can leave it unbootable: go back to the unmodified system first. Samsung phones have no fastboot and relock from Download mode instead. On other phones, with the phone in fastboot mode, run this from a computer:", null, "fastboot flashing lock", null, null, 26), 0, null, ng.I(20, DurationUnit.SECONDS), "the bootloader is unlocked or verified boot isn't passing (hardware key attestation, boot properties as a fallback)", 192);
    }

    @Override
    public final CheckSpec getScope() {
        return this.check;
    }

    @Override
    public final Object produce(ScanContext ctx, su $completion) {
        // Both sources are read even when attestation succeeds, so the evidence always shows both
        // sections.
        InstalledAppsResult keyResult = DeviceEnvironment.keyAttestation();
        InstalledAppsResult propResult = BootProperties.read();
        AppList keySuccess = keyResult instanceof AppList ? (AppList) keyResult : null;
        List keyItems;
        AttestationRecord record;
        // Only a success result carrying a non-null record yields attestation rows; any other
        // result becomes generic result items labelled "Key attestation".
        if (keySuccess != null && (record = (AttestationRecord) keySuccess.value) != null) {
            RootOfTrust trust = record.rootOfTrust;
            AttestationLevel level = record.level;
            EvidenceSource source = ((AppList) keyResult).source;
            // The ROOT locale keeps the lowercased level name independent of the device language;
            // a software-level record is flagged with a note.
            CheckItem levelItem = new CheckItem("Attestation security level", Objects.requireNonNull(level.name().toLowerCase(Locale.ROOT)), source, level == AttestationLevel.SOFTWARE ? "software attestation is not trusted" : null, false, null, null, 112);
            // Lock and boot-state rows exist only when the record carries a root of trust;
            // listOfNotNull below drops the missing ones.
            CheckItem lockedItem = trust != null ? new CheckItem("Device locked (attested)", String.valueOf(trust.deviceLocked), source, "chain not checked against Google's roots, so a compromised OS could forge it", false, null, null, 112) : null;
            CheckItem bootStateItem = trust != null ? new CheckItem("Verified boot state (attested)", trust.verifiedBootState.label, source, null, false, null, null, 120) : null;
            Number patchLevel = record.patchLevel;
            CheckItem patchItem = null;
            if (patchLevel != null) {
                // The patch level packs year and month as year*100+month, for example 123407 gives
                // 1234 and 7, shown as "1234-07".
                int value = patchLevel.intValue();
                patchItem = new CheckItem("OS patch level (attested)", String.format(Locale.ROOT, "%04d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value / 100), Integer.valueOf(value % 100)}, 2)), source, null, false, null, null, 120);
            }
            keyItems = CollectionsKt.listOfNotNull(new CheckItem[]{levelItem, lockedItem, bootStateItem, patchItem});
        } else {
            keyItems = Shared.resultItems(keyResult, "Key attestation");
        }

        AppList propSuccess = propResult instanceof AppList ? (AppList) propResult : null;
        List bootItems;
        Map values;
        // Every key gets a row even when its value is missing, shown as "(not readable)", so a
        // successful read always yields three rows.
        if (propSuccess != null && (values = (Map) propSuccess.value) != null) {
            ArrayList mapped = new ArrayList(uo.q0(BOOT_PROPERTY_KEYS));
            for (String key : (Iterable<String>) BOOT_PROPERTY_KEYS) {
                String value = (String) values.get(key);
                mapped.add(new CheckItem(key, value != null ? value : "(not readable)", ((AppList) propResult).source, null, false, null, null, 120));
            }
            bootItems = mapped;
        } else {
            // A failed property read collapses into one error row instead of three.
            bootItems = CollectionsKt.listOf(EvidenceItems.errorItem(propResult, "Boot properties"));
        }

        List items = CollectionsKt.plus(keyItems, bootItems);
        // Software-level attestation is not trusted, so it falls back to boot properties.
        AttestationRecord hardwareRecord = keySuccess != null ? (AttestationRecord) keySuccess.value : null;
        if (hardwareRecord != null && hardwareRecord.level == AttestationLevel.SOFTWARE) {
            hardwareRecord = null;
        }
        // A hardware record without a root of trust also falls through to the boot-property path.
        RootOfTrust attestedTrust = hardwareRecord != null ? hardwareRecord.rootOfTrust : null;
        if (attestedTrust != null) {
            // An unlocked device fails whatever its boot state. A locked one passes for VERIFIED
            // or SELF_SIGNED, and any other state fails with its label in the summary.
            return !attestedTrust.deviceLocked ? new Outcome(CheckStatus.FAIL, "The bootloader is unlocked (hardware-attested)", items, null) : (attestedTrust.verifiedBootState == VerifiedBootState.VERIFIED ? new Outcome(CheckStatus.PASS, "The bootloader is locked and verified boot passed (hardware-attested)", items, null) : (attestedTrust.verifiedBootState == VerifiedBootState.SELF_SIGNED ? new Outcome(CheckStatus.PASS, "The bootloader is locked with a custom OS key (hardware-attested)", items, null) : new Outcome(CheckStatus.FAIL, "Verified boot is ".concat(attestedTrust.verifiedBootState.label), items, null)));
        } else {
            AppList propsSuccess = propResult instanceof AppList ? (AppList) propResult : null;
            Map props = propsSuccess != null ? (Map) propsSuccess.value : null;
            if (props == null) {
                // Substitutes a map when the read failed, so the lookups below need no null check.
                props = i70.e;
            }

            Map p = props;
            String flash = (String) p.get("ro.boot.flash.locked");
            String vbmeta = (String) p.get("ro.boot.vbmeta.device_state");
            String verified = (String) p.get("ro.boot.verifiedbootstate");
            // Either lock signal is enough: flash.locked "1" or vbmeta state "locked".
            boolean locked = Intrinsics.areEqual(flash, "1") || Intrinsics.areEqual(vbmeta, "locked");
            // Unlock signals are checked before lock signals, so conflicting values such as flash
            // "1" with verifiedbootstate "orange" fail.
            boolean unlocked = Intrinsics.areEqual(flash, "0") || Intrinsics.areEqual(vbmeta, "unlocked") || Intrinsics.areEqual(verified, "orange");
            if (unlocked) {
                return new Outcome(CheckStatus.FAIL, "The bootloader is unlocked (reported by boot properties)", items, null);
            } else if (!Intrinsics.areEqual(verified, "red")) {
                // Passing needs a lock signal plus a "green" or "yellow" boot state. A missing
                // lock signal or any other state, such as flash "1" with no boot state, gives
                // UNKNOWN.
                if (!locked || !Intrinsics.areEqual(verified, "green") && !Intrinsics.areEqual(verified, "yellow")) {
                    return new Outcome(CheckStatus.UNKNOWN, "The bootloader state could not be determined", items, null);
                } else {
                    // A rooted system can fake boot properties, so root signs are collected before
                    // the locked reading is trusted.
                    List bypasses = dg.K();
                    // Root capability held by this app counts as a root sign on its own.
                    if (ctx.capabilities.has(PrivilegeMethod.ROOT)) {
                        bypasses.add(new CheckItem("Root access", "granted to Droynis", new EvidenceSource("Droynis' root shell", PrivilegeMethod.ROOT), null, false, null, null, 120));
                    }

                    // Searches the known su locations; only a successful search contributes found
                    // paths.
                    InstalledAppsResult binariesResult = DeviceEnvironment.findFiles(SuPaths.LOCATIONS);
                    InstalledAppsResult appsResult = this.propertySource.load();
                    AppList binariesSuccess = binariesResult instanceof AppList ? (AppList) binariesResult : null;
                    Collection found = binariesSuccess != null ? (List) binariesSuccess.value : null;
                    Collection binaries = found == null ? h70.e : found;
                    List detectedItems = dg.K();
                    if (!binaries.isEmpty()) {
                        // All found paths are joined into a single comma-separated evidence row.
                        CheckItem binariesItem = new CheckItem("su binaries", CollectionsKt.joinToString(binaries, ", ", "", "", -1, "...", null), binariesResult.source(), null, false, null, null, 120);
                        detectedItems.add(binariesItem);
                    }

                    // Each detected su manager app gets its own evidence row.
                    Iterator appIterator = EvidenceItems.detectedApps(appsResult).iterator();

                    while (appIterator.hasNext()) {
                        InstalledApp app = (InstalledApp) appIterator.next();
                        List knownSuPackages = SuPaths.LOCATIONS;
                        detectedItems.add(EvidenceItems.appItem(app.info, this.propertySource, appsResult.source()));
                    }

                    bypasses.addAll(dg.A(detectedItems));
                    List detected = dg.A(bypasses);
                    // With no root signs the locked reading passes; otherwise the signs are
                    // appended to the evidence and the verdict is UNKNOWN.
                    return (detected.isEmpty() ? new Outcome(CheckStatus.PASS, "The bootloader is locked (reported by boot properties, not hardware-attested)", items, null) : new Outcome(CheckStatus.UNKNOWN, "Boot properties say the bootloader is locked, but this phone is rooted, so they may be faked", CollectionsKt.plus(items, detected), null));
                }
            } else {
                return new Outcome(CheckStatus.FAIL, "Verified boot failed (reported by boot properties)", items, null);
            }
        }
    }

    static {
        // This order sets the order of the boot-property rows.
        BOOT_PROPERTY_KEYS = CollectionsKt.listOf(new String[]{"ro.boot.flash.locked", "ro.boot.vbmeta.device_state", "ro.boot.verifiedbootstate"});
    }
}
