/*
 * Runs one audit check that asks a config reader for the LSPosed or Vector configuration of the
 * current Android user and turns the reply into a status, a summary and evidence rows. The reply
 * is a line protocol: a first "policy=" line, an optional "framework=" line or a "mixed" tab line
 * for a shared setup, then module lines, then a final "end". produce parses the reply once,
 * rejects anything outside the accepted combinations as UNKNOWN, and then picks FAIL, UNKNOWN or
 * PASS from the policy value and the enable flags. labelModule turns package names in the module
 * rows into readable labels.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

public final class FrameworkCheck implements AuditCheckContract {
    /**
     * Checks the third field of module lines; a name needs one or more dot-separated segments,
     * each starting with a letter, so a single segment such as "system" also passes.
     */
    public static final xe1 packageNamePattern;
    /**
     * Matches the shared-configuration line "mixed<TAB>flag<TAB>flag"; group 1 is read as the
     * LSPosed flag and group 2 as the Vector flag.
     */
    public static final xe1 policyLinePattern;
    public final CheckDefinition descriptor;
    public final LabelResolver labelResolver;
    public final ConfigReader reader;

    static {
        xe1 patternMatcher = new xe1("mixed\\t(true|false)\\t(true|false)");
        policyLinePattern = patternMatcher;
        xe1 patternMatcher2 = new xe1("[A-Za-z][A-Za-z0-9_]*(?:\\.[A-Za-z][A-Za-z0-9_]*)*");
        packageNamePattern = patternMatcher2;
    }

    /**
     * Only stores its collaborators and builds the fixed descriptor; no reading happens until
     * produce is called.
     */
    public FrameworkCheck(ConfigReader configReader, LabelResolver labelResolver) {
        this.reader = configReader;
        this.labelResolver = labelResolver;
        this.descriptor = new CheckDefinition("APPS-4304", Category.APPS, "Hooking frameworks and module scope", Severity.INFO, "LSPosed and Vector let modules change how selected apps or the Android framework behave. This lists enabled modules and their saved app selections for this profile; it does not prove a module is running. When both frameworks are installed, their shared configuration is listed once. Automatic inclusion of future apps is not listed. The LSPosed policy test checks one rule LSPosed needs; it is not applied to Vector. Android's SELinux enforcement has its own check.", new Explanation("Open your LSPosed or Vector manager, select a module and review its selected apps. If the LSPosed policy test fails, check the activation message on LSPosed's Overview screen.", null, null, null, null, 30), 0, SetsKt.setOf(PrivilegeMethod.ROOT), ng.I(25, DurationUnit.SECONDS), "LSPosed's policy test denies the required rule (information only)", 64);
    }

    /**
     * Returns the bare package name when the resolver gives it back unchanged; for example
     * "Example" resolved from "com.example.app" gives "Example (com.example.app)".
     */
    public final String labelModule(String str) {
        String label = this.labelResolver.resolve(str);
        return label.equals(str) ? str : label + " (" + str + ')';
    }

    @Override
    public CheckDefinition getScope() {
        return this.descriptor;
    }

    @Override
    public Object produce(ScanContext checkConfig, su continuation) {
        List list;
        StringBuilder sb = new StringBuilder();
        sb.append("lsposed ");
        int uid = android.os.Process.myUid();
        // Android user id of the calling profile
        sb.append(uid / 100000);
        String string = sb.toString();
        // The request string has the form "lsposed <userId>", so each profile reads only its own
        // saved scopes.
        CheckResult result = this.reader.read("Hooking framework configuration and scopes", string);
        if (result instanceof CheckSuccess) {
            CheckSuccess checkSuccess = (CheckSuccess) result;
            // A successful reply whose trimmed text is "absent" is turned into an error, so it
            // ends as UNSUPPORTED rather than being parsed.
            if (Intrinsics.areEqual(StringsKt.trim((String) checkSuccess.value).toString(), "absent")) {
                result = new CheckError(checkSuccess.origin, "no supported LSPosed or Vector installation found");
            }
        }
        boolean succeeded = result instanceof CheckSuccess;
        if (succeeded) {
            list = h70.e;
        } else {
            // Failure evidence is built only for error and failure results; a success returns
            // before this list is read.
            list = Strings.failureEvidence(result, "Hooking framework");
        }
        OutcomeStatus unknownStatus = OutcomeStatus.UNKNOWN;
        if (succeeded) {
            CheckSuccess success = (CheckSuccess) result;
            // A reply that is only the mixed line, with no policy or end lines, means both
            // frameworks were seen but the shared module list was not returned.
            pv0 mixedMatch = policyLinePattern.d(StringsKt.trimEnd((String) success.value, new char[]{'\n', '\r'}));
            if (mixedMatch != null) {
                String lsposedFlag = mixedMatch.a().get(1);
                String vectorFlag = mixedMatch.a().get(2);
                List mixedEvidence = CollectionsKt.listOf(new Evidence("LSPosed", Intrinsics.areEqual(lsposedFlag, "true") ? "configured as enabled" : "configured as disabled", success.origin, null, false, null, null, 120), new Evidence("Vector", Intrinsics.areEqual(vectorFlag, "true") ? "configured as enabled" : "configured as disabled", success.origin, null, false, null, null, 120), new Evidence("Module scopes", null, success.origin, "Reader did not return the shared configuration", false, null, null, 112));
                return new CheckOutcome(unknownStatus, "Could not read the shared module list", mixedEvidence, null);
            }
            List lines = StringsKt.lines(StringsKt.trimEnd((String) success.value, new char[]{'\n', '\r'}));
            // removePrefix leaves the line unchanged if the prefix is missing; the later check
            // that the first line equals "policy=" plus policy then fails, so a missing prefix is
            // rejected.
            String policy = StringsKt.removePrefix((String) CollectionsKt.first(lines), "policy=");
            // rest drops the policy line and the last line, which must be "end". For
            // "policy=allowed / framework=LSPosed / module<TAB>a.b<TAB> / end", rest holds the
            // framework and module lines.
            List rest = CollectionsKt.dropLast(CollectionsKt.drop(lines, 1), 1);
            String frameworkLine = (String) CollectionsKt.firstOrNull(rest);
            if (frameworkLine == null) {
                frameworkLine = "";
            }
            String frameworkEntry = frameworkLine.startsWith("framework=") ? frameworkLine : null;
            // The same line is tested both as a "framework=" entry and as a mixed line; at most
            // one of the two can match.
            pv0 sharedMatch = policyLinePattern.d(frameworkLine);
            boolean lsposedEnabled = Intrinsics.areEqual(sharedMatch != null ? sharedMatch.a().get(1) : null, "true");
            boolean vectorEnabled = Intrinsics.areEqual(sharedMatch != null ? sharedMatch.a().get(2) : null, "true");
            // Without a "framework=" line the framework is taken to be LSPosed.
            String framework = frameworkEntry != null ? StringsKt.removePrefix(frameworkEntry, "framework=") : "LSPosed";
            // Accepted combinations: mixed with LSPosed enabled needs allowed, denied or unknown;
            // mixed with only Vector enabled needs not-applicable; mixed with both disabled needs
            // disabled. Without a mixed line, Vector takes not-applicable or disabled, LSPosed
            // takes the LSPosed values or disabled, and any other framework name is rejected.
            boolean valid = (sharedMatch != null ? lsposedEnabled ? ArraysKt.toSet(new String[]{"allowed", "denied", "unknown"}).contains(policy) : vectorEnabled ? policy.equals("not-applicable") : policy.equals("disabled") : !framework.equals("Vector") ? framework.equals("LSPosed") && (ArraysKt.toSet(new String[]{"allowed", "denied", "unknown"}).contains(policy) || policy.equals("disabled")) : ArraysKt.toSet(new String[]{"not-applicable", "disabled"}).contains(policy)) && Intrinsics.areEqual(CollectionsKt.first(lines), "policy=" + policy) && Intrinsics.areEqual(CollectionsKt.last(lines), "end");
            if (!valid) {
                // The literal reply "unrecognized installation" has no policy line, so it fails
                // validation and gets its own detail text.
                String detail = Intrinsics.areEqual(StringsKt.trim((String) success.value).toString(), "unrecognized installation") ? "unrecognized installation layout" : "unexpected response from the configuration reader";
                List fallback = CollectionsKt.listOf(new Evidence("Hooking framework", null, success.origin, detail, false, null, null, 112));
                return new CheckOutcome(unknownStatus, "Could not read the hooking framework configuration", fallback, null);
            }
            ArrayList evidence = new ArrayList();
            if (sharedMatch != null) {
                evidence.add(new Evidence("LSPosed", lsposedEnabled ? "configured as enabled" : "configured as disabled", success.origin, null, false, null, null, 120));
                evidence.add(new Evidence("Vector", vectorEnabled ? "configured as enabled" : "configured as disabled", success.origin, null, false, null, null, 120));
            } else {
                evidence.add(new Evidence("Hooking framework", framework, success.origin, policy.equals("disabled") ? "configured as disabled; saved scopes follow" : "installation found; runtime activation not verified", false, null, null, 112));
            }
            // A policy value not named here, which can only be "unknown" after validation, leaves
            // the value empty.
            evidence.add(new Evidence("LSPosed policy test", policy.equals("allowed") ? "required rule allowed" : policy.equals("denied") ? "required rule denied" : policy.equals("not-applicable") ? "not applicable to Vector" : policy.equals("disabled") ? "skipped (framework configured as disabled)" : null, success.origin, (policy.equals("not-applicable") || framework.equals("Vector")) ? "LSPosed's rule is not a Vector health test" : "LSPosed checks whether dex2oat may execute its binary without a domain transition", false, null, null, 112));
            // The framework or mixed line is skipped only when one was found. Otherwise every line
            // in rest is read as a module line.
            List moduleLines = frameworkEntry != null || sharedMatch != null ? CollectionsKt.drop(rest, 1) : rest;
            Map modules = new LinkedHashMap();
            // Only a reply whose single module line is exactly "inventory=unknown" counts as an
            // unreadable inventory; that line among others fails the module-line format.
            boolean inventoryUnknown = moduleLines.equals(CollectionsKt.listOf("inventory=unknown"));
            if (!inventoryUnknown) {
                for (String line : (List<String>) moduleLines) {
                    List fields = StringsKt.split(line, new char[]{'\t'}, false, 0);
                    // Each line must split on tabs into exactly "module", a package name, and an
                    // empty or package-name target. A single malformed line discards all modules
                    // and returns UNKNOWN, keeping the evidence built so far.
                    if (fields.size() != 3 || !Intrinsics.areEqual(fields.get(0), "module") || !packageNamePattern.e((CharSequence) fields.get(1)) || (((CharSequence) fields.get(2)).length() > 0 && !packageNamePattern.e((CharSequence) fields.get(2)))) {
                        return new CheckOutcome(unknownStatus, "Unexpected hooking framework scope data", evidence, null);
                    }
                    Object moduleName = fields.get(1);
                    // Lines for the same module are merged in first-seen order by the linked map;
                    // an empty target adds the module with no targets, and a repeated target is
                    // listed twice.
                    Object existing = modules.get(moduleName);
                    if (existing == null) {
                        ArrayList created = new ArrayList();
                        modules.put(moduleName, created);
                        existing = created;
                    }
                    Collection targets = (List) existing;
                    if (((CharSequence) fields.get(2)).length() > 0) {
                        targets.add(fields.get(2));
                    }
                }
                if (sharedMatch != null) {
                    evidence.add(new Evidence("Module scopes", "Shared configuration", success.origin, "Saved scopes for this profile; runtime activation not verified", false, null, null, 112));
                }
                for (Map.Entry entry : (Set<Map.Entry>) modules.entrySet()) {
                    String moduleName = (String) entry.getKey();
                    Iterable targets = (List) entry.getValue();
                    ArrayList labels = new ArrayList(uo.q0(targets));
                    for (String target : (Iterable<String>) targets) {
                        // The "system" target is shown as the System Framework; other targets go
                        // through the resolver.
                        labels.add(Intrinsics.areEqual(target, "system") ? "System Framework (" + target + ')' : labelModule(target));
                    }
                    evidence.add(new Evidence("Enabled module", labelModule(moduleName), success.origin, labels.isEmpty() ? "no targets selected for this profile" : "Configured to affect: " + CollectionsKt.joinToString(labels, ", ", "", "", -1, "...", null), false, moduleName, null, 80));
                }
            } else {
                evidence.add(new Evidence(sharedMatch != null ? "Module scopes" : "Enabled modules", null, success.origin, "scope database unreadable or unsupported", false, null, null, 112));
            }
            // For example, with no mixed line, three modules, framework LSPosed and policy
            // disabled, this gives the plural of "enabled LSPosed module" for 3, then " in this
            // configuration; framework configured as disabled".
            String summary = sharedMatch != null ? !inventoryUnknown ? Formatting.plural("enabled module", modules.size()).concat(" in the shared configuration") : "Could not read the shared module list" : !inventoryUnknown ? Strings.concat(Formatting.plural("enabled " + framework + " module", modules.size()), " in this configuration", policy.equals("disabled") ? "; framework configured as disabled" : "") : Strings.concat("Could not read the ", framework, " module list");
            // Order matters: a denied policy gives FAIL even when the inventory is unreadable,
            // unknown policy comes next, and a shared setup with both frameworks enabled is
            // UNKNOWN instead of PASS.
            return policy.equals("denied") ? new CheckOutcome(OutcomeStatus.FAIL, summary.concat(". LSPosed's policy test failed"), evidence, null) : policy.equals("unknown") ? new CheckOutcome(unknownStatus, summary.concat(". LSPosed's policy test was unavailable"), evidence, null) : inventoryUnknown ? new CheckOutcome(unknownStatus, summary, evidence, null) : (sharedMatch == null || !lsposedEnabled || !vectorEnabled) ? new CheckOutcome(OutcomeStatus.PASS, summary, evidence, null) : new CheckOutcome(unknownStatus, summary.concat(". Both frameworks are configured as enabled"), evidence, null);
        }
        if (result instanceof CheckError) {
            return new CheckOutcome(OutcomeStatus.UNSUPPORTED, Strings.concat("Hooking framework is not available on this device (", ((CheckError) result).reason, ")"), list, null);
        }
        if (result instanceof CheckFailure) {
            return new CheckOutcome(unknownStatus, Strings.concat("Hooking framework could not be read (", ((CheckFailure) result).reason, ")"), list, null);
        }
        // Reached only for a result type other than success, error or failure.
        ErrorLog.unreachable();
        return null;
    }
}
