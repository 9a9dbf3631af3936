/*
 * Checks whether the bootloader lock and verified boot values in ro.boot.* system properties agree
 * with the androidboot.* entries on the kernel command line. The command line is read through
 * Shizuku when it is available, and otherwise through an already open root shell. If no key can be
 * compared, produce falls back to the root of trust in a hardware Keystore attestation. Each read
 * becomes an evidence row, with describeError turning failed reads into notes, and the comparisons
 * decide between PASS, FAIL, UNKNOWN and UNSUPPORTED. getScope serves the metadata built once in
 * the constructor.
 */
package unnamed;

import android.os.DeadObjectException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BootPropertiesCheck implements AuditCheckContract {
    /**
     * Check metadata built once in the constructor: id INTG-1202, warning severity, Shizuku as the
     * listed privilege method, a 20-second duration, and the fail wording shown to the user.
     */
    public final CheckDefinition definition;
    /**
     * Supplies the Shizuku client and the root shell host that produce uses to read /proc/cmdline.
     */
    public final PropertyRule context;

    public BootPropertiesCheck(PropertyRule context) {
        PatternMatcher patternMatcher = PropertyReader.matcher;
        this.context = context;
        Object context2 = CheckDefinition.ID_PATTERN;
        Object timeDefaults = TimeSpan.defaults;
        this.definition = new CheckDefinition("INTG-1202", Category.DEVICE_INTEGRITY, "Spoofed boot properties", Severity.WARNING, "Android exposes bootloader lock and verified boot in ro.boot.* properties. Droynis compares those properties and Samsung's Knox warranty bit with the kernel command line. When the kernel cannot provide a comparison, Android Keystore can report bootloader lock and verified boot.", new Explanation("Review the two values shown for each disagreement. If you have a module that changes boot properties, disable it and scan again.", null, null, null, null, 30), 0, ResultUtils.setOf(PrivilegeMethod.SHIZUKU), ColorResources.toDuration(20, TimeUnitKind.SECONDS), "a boot property disagrees with the kernel command line or Android Keystore", 64);
    }

    /**
     * Turns a read result into the note shown on an evidence row. A success gives null, a
     * CheckError gives a "not supported" note, and a CheckFailure gives a "not readable" note. Any
     * other subtype goes to ErrorLog.unreachable.
     */
    public static String describeError(CheckResult checkResul) {
        if (checkResul instanceof CheckSuccess) {
            return null;
        }
        if (checkResul instanceof CheckError) {
            return "not supported: ".concat(((CheckError) checkResul).reason);
        }
        if (checkResul instanceof CheckFailure) {
            return "not readable: ".concat(((CheckFailure) checkResul).reason);
        }
        ErrorLog.unreachable();
        return null;
    }

    @Override
    public final CheckDefinition getScope() {
        return this.definition;
    }

    /**
     * Key suffixes to compare. Each is looked up as "androidboot."+key on the command line and as
     * "ro.boot."+key in the properties, and their order is the order of the comparisons and of the
     * evidence rows.
     */
    public static final List CHECKED_KEYS = ListFactory.listOf("verifiedbootstate", "flash.locked", "vbmeta.device_state", "warranty_bit");

    /**
     * Display name for each checked key suffix.
     */
    public static final Map LABELS = CollectionCapacity.mapOf(new PairValue("verifiedbootstate", "Verified boot state"), new PairValue("flash.locked", "Bootloader lock"), new PairValue("vbmeta.device_state", "Device state"), new PairValue("warranty_bit", "Knox warranty bit"));

    @Override
    public final Object produce(ScanContext checkConfig, su cont) {
        PropertyRule propertyRule2 = this.context;
        CheckResult checkResult;
        // When Shizuku is not available the result stays null, which later separates "not tried"
        // from a failed Shizuku read.
        if (((ShizukuClient) propertyRule2.shizukuClient).isAvailable()) {
            ShizukuConnection shizuku = (ShizukuConnection) propertyRule2.shizukuClient;
            ProbeLabel label = new ProbeLabel("cat /proc/cmdline", PrivilegeMethod.SHIZUKU);
            RemoteShell service = shizuku.service;
            if (service == null) {
                checkResult = new CheckFailure(label, "Shizuku is not connected");
            } else {
                try {
                    checkResult = new CheckSuccess(service.readKernelCmdline(), label);
                } catch (DeadObjectException unused) {
                    shizuku.service = null;
                    checkResult = new CheckFailure(label, "Shizuku stopped during the scan");
                } catch (SecurityException securityException) {
                    checkResult = new CheckFailure(label, TextJoin.concat("access denied: ", securityException.getMessage()));
                } catch (LinkageError linkageError) {
                    checkResult = new CheckError(label, Strings.concat(linkageError.getClass().getSimpleName(), ": ", linkageError.getMessage()));
                } catch (Exception e) {
                    checkResult = new CheckFailure(label, Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
                }
            }
        } else {
            checkResult = null;
        }
        // Root is tried only when Shizuku did not return the command line, and only if the host's
        // session was open when checked here.
        if (!(checkResult instanceof CheckSuccess)) {
            RootShell rootShell = ((RootShellHost) propertyRule2.rootHost).session;
            if (rootShell != null && rootShell.open) {
                RootShellHost rootShellHost = (RootShellHost) propertyRule2.rootHost;
                ProbeLabel label2 = new ProbeLabel("su: cat /proc/cmdline", PrivilegeMethod.ROOT);
                synchronized (rootShellHost.lock) {
                    // The session is read again under the lock because it may have closed or been
                    // replaced since the unlocked check.
                    RootShell root = rootShellHost.session;
                    readShell:
                    {
                        if (root != null) {
                            if (!root.open) {
                                root = null;
                            }
                            if (root != null) {
                                ExecResult result = root.exec("cat /proc/cmdline", 10000L);
                                if (result instanceof ExecOutput) {
                                    int i = ((ExecOutput) result).exitCode;
                                    String output = ((ExecOutput) result).output;
                                    // Exit code 0 means the output is the command line; any other
                                    // code is turned into a result by failureForExitCode.
                                    if (i == 0) {
                                        checkResult = new CheckSuccess(output, label2);
                                    } else {
                                        checkResult = RootShellHost.failureForExitCode(i, output, label2);
                                    }
                                } else if (result instanceof ExecError) {
                                    // the shell may have closed while running the command
                                    if (!root.open) {
                                        rootShellHost.session = null;
                                    }
                                    checkResult = new CheckFailure(label2, ((ExecError) result).message);
                                } else {
                                    // Any ExecResult that is neither output nor error is treated
                                    // as an impossible state and throws.
                                    throw new UnexpectedResultException();
                                }
                                // Leaving the block skips the "not open" failure below, which is
                                // reached only when the locked re-check finds no open session.
                                break readShell;
                            }
                        }
                        checkResult = new CheckFailure(label2, "the root shell is not open");
                    }
                }
            } else if (checkResult == null) {
                checkResult = new CheckFailure(new ProbeLabel("/proc/cmdline", null), "neither Shizuku nor root is connected");
            }
        }
        // The properties are read whatever happened with the command line, because both the kernel
        // path and the Keystore path compare against them.
        CheckResult properties = PropertyReader.readAll();
        // The value column shows "read" only for a successful read; a failed read shows its
        // describeError note instead.
        Evidence evidence = new Evidence("Kernel command line", (checkResult instanceof CheckSuccess ? (CheckSuccess) checkResult : null) != null ? "read" : null, checkResult.getLabel(), describeError(checkResult), false, null, null, 112);
        Evidence evidence2 = new Evidence("Boot properties (getprop)", (properties instanceof CheckSuccess ? (CheckSuccess) properties : null) != null ? "read" : null, properties.getLabel(), describeError(properties), false, null, null, 112);
        List list = ListFactory.listOf(evidence, evidence2);
        // Without the properties there is nothing to compare, so the result is UNKNOWN even when
        // the command line was read.
        if (!(properties instanceof CheckSuccess)) {
            return new CheckOutcome(OutcomeStatus.UNKNOWN, "Could not read the boot properties", list, null);
        }
        CheckSuccess checkSuccess = checkResult instanceof CheckSuccess ? (CheckSuccess) checkResult : null;
        Map linkedHashMap3 = null;
        if (checkSuccess != null) {
            String input = (String) checkSuccess.value;
            String string = TextUtils.trim(input).toString();
            // Splits the trimmed command line on runs of whitespace. For example "a=1  b=2" gives
            // ["a=1", "b=2"], and a line with no whitespace gives a single token.
            Pattern pattern = Pattern.compile("\\s+");
            Matcher matcher = pattern.matcher(string);
            Iterable pair;
            if (!matcher.find()) {
                pair = ListFactory.listOfOne(string.toString());
            } else {
                ArrayList arrayList = new ArrayList(10);
                int start = 0;
                do {
                    arrayList.add(string.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                arrayList.add(string.subSequence(start, string.length()).toString());
                pair = arrayList;
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = pair.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                String string2 = (String) element;
                // Drops empty tokens, such as the single "" token that an empty command line
                // produces.
                if (string2.length() > 0) {
                    arrayList2.add(element);
                }
            }
            int capacity = CollectionCapacity.mapCapacity(arrayList2.size());
            linkedHashMap3 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object element2 : arrayList2) {
                String x = (String) element2;
                // Splits at the first '='. For example "androidboot.flash.locked=1" gives key
                // "androidboot.flash.locked" and value "1", later '=' stay in the value, and a
                // token without '=' maps to "". For a repeated key, the later value overwrites the
                // earlier one.
                int equalsIndex = TextUtils.indexOf(x, '=', 0, 6);
                PairValue pair32 = equalsIndex < 0 ? new PairValue(x, "") : new PairValue(x.substring(0, equalsIndex), x.substring(equalsIndex + 1));
                linkedHashMap3.put(pair32.first, pair32.second);
            }
        }
        // An unread command line gives an empty map, so no comparison is built and the Keystore
        // fallback runs.
        Map e = linkedHashMap3 == null ? EmptyMaps.instance : linkedHashMap3;
        Iterable iterable = CHECKED_KEYS;
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String str = (String) next;
            String second = (String) e.get("androidboot." + str);
            String str2 = null;
            // Both sides are trimmed, and a blank value counts as absent. A comparison holding the
            // ro.boot value and the kernel value is built only when both are present.
            String second2 = second == null ? null : TextUtils.trim(second).toString();
            if (second2 != null && second2.length() <= 0) {
                second2 = null;
            }
            Map map2 = (Map) ((CheckSuccess) properties).value;
            String roBoot = (String) map2.get("ro.boot." + str);
            if (roBoot != null) {
                str2 = TextUtils.trim(roBoot).toString();
            }
            if (str2 != null && str2.length() <= 0) {
                str2 = null;
            }
            PropertyComparison comparison = (second2 == null || str2 == null) ? null : new PropertyComparison(str, str2, second2);
            if (comparison != null) {
                arrayList3.add(comparison);
            }
        }
        // The fallback also runs when the command line was read but none of the keys appears on
        // both sides.
        if (arrayList3.isEmpty()) {
            // The kernel gave nothing to compare, so fall back to the Keystore attestation.
            Map propertiesMap = (Map) ((CheckSuccess) properties).value;
            CheckResult keyAttestation = DeviceEnvironment.getKeyAttestation();
            CheckSuccess checkSuccess3 = keyAttestation instanceof CheckSuccess ? (CheckSuccess) keyAttestation : null;
            AttestationRecord keyChain = checkSuccess3 != null ? (AttestationRecord) checkSuccess3.value : null;
            RootOfTrust rootOfTrustOrError = null;
            if (keyChain != null) {
                // A software-level attestation is ignored, so only a hardware-backed record
                // supplies a root of trust.
                AttestationRecord hardwareRecord = keyChain.securityLevel != SecurityLevel.SOFTWARE ? keyChain : null;
                rootOfTrustOrError = hardwareRecord == null ? null : hardwareRecord.rootOfTrust;
            }
            String str6;
            if (rootOfTrustOrError != null) {
                String lockState;
                if (rootOfTrustOrError.deviceLocked) {
                    lockState = "locked";
                } else {
                    lockState = "unlocked";
                }
                // Keystore evidence value, for example "locked, " followed by the verified boot
                // state's display name.
                str6 = Strings.concat(lockState, ", ", rootOfTrustOrError.verifiedBootState.displayName);
            } else {
                str6 = null;
            }
            ProbeLabel label3 = keyAttestation.getLabel();
            String keystoreNote;
            if (rootOfTrustOrError != null) {
                keystoreNote = "Local Keystore report; certificate chain not independently validated. Covers lock and verified boot.";
            } else {
                if (keyChain != null) {
                    keystoreNote = "No hardware boot-state record";
                } else {
                    String error = describeError(keyAttestation);
                    keystoreNote = error;
                }
            }
            Evidence evidence3 = new Evidence("Android Keystore boot state", str6, label3, keystoreNote, false, null, null, 112);
            List F = ListUtils.plusElement(list, evidence3);
            // Nothing to compare against at all: UNSUPPORTED only when the kernel read ended in a
            // CheckError, otherwise UNKNOWN.
            if (rootOfTrustOrError == null) {
                return checkResult instanceof CheckError ? new CheckOutcome(OutcomeStatus.UNSUPPORTED, "Could not compare boot properties with the kernel or Android Keystore", F, null) : new CheckOutcome(OutcomeStatus.UNKNOWN, "Could not compare boot properties with the kernel or Android Keystore", F, null);
            }
            String str5;
            // Maps the verified boot state by enum ordinal, 0 to 3 as green, yellow, orange and
            // red, so this depends on the enum's declaration order. Any other ordinal is
            // unreachable.
            switch (rootOfTrustOrError.verifiedBootState.ordinal()) {
                case 0:
                    str5 = "green";
                    break;
                case 1:
                    str5 = "yellow";
                    break;
                case 2:
                    str5 = "orange";
                    break;
                case 3:
                    str5 = "red";
                    break;
                default:
                    ErrorLog.unreachable();
                    return null;
            }
            // Each expected entry pairs the value derived from Keystore with the set of ro.boot
            // values that can be compared against it.
            PairValue pair62 = new PairValue("verifiedbootstate", new PairValue(str5, SetFactory.setOf("green", "yellow", "orange", "red")));
            String deviceState;
            if (rootOfTrustOrError.deviceLocked) {
                // str5 is reused here as the flash.locked value: a locked device expects "1" and
                // an unlocked one "0".
                str5 = "1";
                deviceState = "locked";
            } else {
                str5 = "0";
                deviceState = "unlocked";
            }
            PairValue[] pairValues = new PairValue[3];
            pairValues[0] = pair62;
            pairValues[1] = new PairValue("flash.locked", new PairValue(str5, SetFactory.setOf("0", "1")));
            pairValues[2] = new PairValue("vbmeta.device_state", new PairValue(deviceState, SetFactory.setOf("locked", "unlocked")));
            // Only three keys are derived from Keystore; warranty_bit has no Keystore counterpart
            // and is not compared in this path.
            Map expectedProps = CollectionCapacity.mapOf(pairValues);
            ArrayList arrayList5 = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) expectedProps.entrySet()) {
                String key = (String) entry.getKey();
                PairValue expected = (PairValue) entry.getValue();
                String str19 = (String) propertiesMap.get("ro.boot." + key);
                String actual;
                if (str19 != null) {
                    String str17 = TextUtils.trim(str19).toString();
                    if (str17 != null) {
                        // The property is lowercased with Locale.ROOT, for example "GREEN" becomes
                        // "green", before the allowed-set test.
                        actual = str17.toLowerCase(Locale.ROOT);
                    } else {
                        actual = null;
                    }
                } else {
                    actual = null;
                }
                boolean allowed = actual != null;
                PropertyComparison comparison;
                if (allowed) {
                    // A value outside the allowed set, such as "2" for flash.locked, is skipped
                    // rather than counted as a mismatch, and so is a missing property.
                    allowed = ((Set) expected.second).contains(actual);
                    if (allowed) {
                        comparison = new PropertyComparison(key, actual, (String) expected.first);
                    } else {
                        comparison = null;
                    }
                } else {
                    comparison = null;
                }
                if (comparison != null) {
                    arrayList5.add(comparison);
                }
            }
            ArrayList arrayList6 = new ArrayList(arrayList5.size());
            for (Object element3 : arrayList5) {
                // keyAttestation is a success here, because a root of trust is only taken from a
                // successful attestation.
                arrayList6.add(((PropertyComparison) element3).toEvidence(((CheckSuccess) keyAttestation).label, "Android Keystore"));
            }
            ArrayList arrayList9 = ListUtils.plusAll(F, arrayList6);
            ArrayList arrayList7 = new ArrayList();
            for (Object next2 : arrayList5) {
                PropertyComparison comparison = (PropertyComparison) next2;
                // Values are compared ignoring case, so "Locked" and "locked" agree.
                boolean mismatch = !comparison.propertyValue.equalsIgnoreCase(comparison.referenceValue);
                if (mismatch) {
                    arrayList7.add(next2);
                }
            }
            if (!arrayList7.isEmpty()) {
                // FAIL names every disagreeing comparison, joined with ", ".
                return new CheckOutcome(OutcomeStatus.FAIL, "Boot properties disagree with Android Keystore: ".concat(ListUtils.joinToString(arrayList7, ", ", null, null, new ActionDispatcher((byte) 15), 30)), arrayList9, null);
            }
            // A pass needs the verified boot state and at least one lock property.
            boolean hasVerifiedBootState = false;
            if (!arrayList5.isEmpty()) {
                for (Object next3 : arrayList5) {
                    String key = ((PropertyComparison) next3).key;
                    if (Compare.areEqual(key, "verifiedbootstate")) {
                        hasVerifiedBootState = true;
                        break;
                    }
                }
            }
            // PASS needs a verifiedbootstate comparison plus at least one other key. For example,
            // matching verifiedbootstate and flash.locked pass, while verifiedbootstate alone ends
            // in UNKNOWN.
            if (hasVerifiedBootState) {
                if (!arrayList5.isEmpty()) {
                    for (Object element4 : arrayList5) {
                        String str = ((PropertyComparison) element4).key;
                        if (!Compare.areEqual(str, "verifiedbootstate")) {
                            return new CheckOutcome(OutcomeStatus.PASS, "Boot properties agree with Android Keystore on lock and verified boot", arrayList9, null);
                        }
                    }
                }
            }
            return new CheckOutcome(OutcomeStatus.UNKNOWN, "Could not compare both bootloader lock and verified boot with Android Keystore", arrayList9, null);
        }
        // Kernel path: the two read rows, then one row for each comparison, with the command-line
        // entry "androidboot."+key named as its reference.
        ArrayList arrayList10 = new ArrayList(list);
        Iterator it6 = arrayList3.iterator();
        while (it6.hasNext()) {
            Object element = it6.next();
            PropertyComparison comparison = (PropertyComparison) element;
            arrayList10.add(comparison.toEvidence(checkResult.getLabel(), "androidboot." + comparison.key));
        }
        ArrayList arrayList12 = new ArrayList();
        Iterator it7 = arrayList3.iterator();
        while (it7.hasNext()) {
            Object next4 = it7.next();
            PropertyComparison comparison = (PropertyComparison) next4;
            // Case-insensitive, as in the Keystore path.
            boolean mismatch = !comparison.propertyValue.equalsIgnoreCase(comparison.referenceValue);
            if (mismatch) {
                arrayList12.add(next4);
            }
        }
        // Unlike the Keystore path, a single agreeing key is enough here. For example, only
        // warranty_bit present on both sides and equal gives PASS.
        if (arrayList12.isEmpty()) {
            return new CheckOutcome(OutcomeStatus.PASS, "Boot properties match the kernel command line", arrayList10, null);
        }
        // FAIL lists each key whose ro.boot value differs from the kernel value.
        return new CheckOutcome(OutcomeStatus.FAIL, "Boot properties disagree with the kernel: ".concat(ListUtils.joinToString(arrayList12, ", ", null, null, new ActionDispatcher((byte) 14), 30)), arrayList10, null);
    }
}
