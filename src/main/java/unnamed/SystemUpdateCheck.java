/*
 * Grades how old the installed Google Play system update is, as one device-integrity check.
 * produce first looks up a module version through the PackageManager of the scanner's context and
 * wraps the lookup as AppList, Unavailable or Failed. It then builds two evidence rows and maps
 * the lookup to an Outcome. Read problems become UNSUPPORTED or UNKNOWN, and a parsed date is
 * graded by its day distance from the scan start date into PASS, FAIL or UNKNOWN.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;

/**
 * Whether the Google Play system update runs a recent build.
 *
 * <p>The version name of the first installed module metadata package is read, the date at its
 * start is parsed, and its age against the device clock at scan start is graded. Without such a
 * package the check is not applicable; a version without a recognizable date leaves it unknown
 * for {@code com.google.android.modulemetadata} and not applicable for any other package.</p>
 */
public final class SystemUpdateCheck implements ResultProducer {

    /**
     * Anchored only at the start, so text may follow the date; the match only checks digit shapes,
     * so LocalDate.parse below can still reject an impossible month or day.
     */
    public static final Pattern2 DATE_PATTERN = new Pattern2("^\\d{4}-\\d{2}-\\d{2}");

    public final ModuleSource scanner;

    /**
     * Fixed description of this check, handed out unchanged by getScope.
     */
    public final CheckSpec result = new CheckSpec(
            "INTG-1012",
            CheckCategory.DEVICE_INTEGRITY,
            "Google Play system update",
            Severity.NOTICE,
            "Since Android 10, Google updates parts of the system itself through Google Play, "
                    + "apart from the phone maker's system updates: media codecs, the network "
                    + "stack, the certificate store and more. They install only after a restart, "
                    + "and a phone can sit on an old one for months while its security patch level "
                    + "looks current. Phones without Google's system components, such as GrapheneOS "
                    + "or LineageOS, don't get these updates and this check doesn't apply to them.",
            new Remediation("Open Settings › Security & privacy › System & updates › Google Play "
                    + "system update (on Samsung: Settings › Security and privacy › Updates), "
                    + "install what is offered and restart the phone. If nothing newer is offered, "
                    + "the phone maker or Google has stopped shipping them for this model.",
                    ListFactory.listOf(
                            "android.settings.SECURITY_SETTINGS",
                            "android.settings.DEVICE_INFO_SETTINGS"),
                    null, null, null, 28),
            29,
            null,
            0L,
            "the Google Play system update is older than 180 days (a warning when over a year old)",
            384);

    public SystemUpdateCheck(ModuleSource scanner) {
        this.scanner = scanner;
    }

    @Override
    public CheckSpec getScope() {
        return result;
    }

    @Override
    public Object produce(ScanContext object, su continuation) {
        EvidenceSource source = new EvidenceSource(
                "PackageManager.getPackageInfo(module metadata).versionName", null);
        InstalledAppsResult last;
        // Below Android 10 no lookup is tried, and the Unavailable result ends the check as
        // UNSUPPORTED further down.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            last = new Unavailable(source, "needs Android 10 (API 29)");
        } else {
            try {
                // The first module metadata package that is installed with a version name.
                ModuleVersion found = null;
                // The order of MODULE_PACKAGES sets priority: the first package with a non-null
                // version name wins and the loop stops.
                Iterator iterator = ModuleSource.MODULE_PACKAGES.iterator();
                while (iterator.hasNext()) {
                    String packageName = (String) iterator.next();
                    String installedVersion = null;
                    try {
                        installedVersion = scanner.context.getPackageManager()
                                .getPackageInfo(packageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        // Not installed; try the next package.
                    }
                    if (installedVersion != null) {
                        found = new ModuleVersion(packageName, installedVersion);
                        break;
                    }
                }
                // A null found still counts as AppList and is turned into the no-system-updates
                // outcome below.
                last = new AppList(found, source);
            } catch (SecurityException e) {
                last = new Failed(source, Concat.plus("access denied: ", e.getMessage()));
            } catch (LinkageError e) {
                last = new Unavailable(source,
                        Strings.join(e.getClass().getSimpleName(), ": ", e.getMessage()));
            } catch (Exception e) {
                last = new Failed(source,
                        Strings.join(e.getClass().getSimpleName(), ": ", e.getMessage()));
            }
        }
        // The evidence row and the age computation both use this one date from the scan start, so
        // every outcome of a run is graded against the same day.
        LocalDate today = object.startedAt.toLocalDate();

        // Evidence rows: the module metadata version and the reference date.
        List<CheckItem> observed = ListFactory.listOf(
                Companion.labelled(last, "Module metadata", new FormatRule((byte) 22)),
                new CheckItem("Reference date", today.toString(),
                        new EvidenceSource("device clock at scan start", null), null, false,
                        null, null, 120));
        // Unavailable maps to UNSUPPORTED and Failed to UNKNOWN; chead and chead2 hold those two
        // statuses for reuse further down.
        boolean with = last instanceof AppList;
        CheckStatus chead = CheckStatus.UNKNOWN;
        CheckStatus chead2 = CheckStatus.UNSUPPORTED;
        if (!with) {
            if (last instanceof Unavailable) {
                return new Outcome(chead2,
                        Strings.join("The Google Play system update is not available on this "
                                + "device (", ((Unavailable) last).reason, ")"),
                        observed, null);
            }
            if (!(last instanceof Failed)) {
                WhenChecks.noBranchMatched();
                return null;
            }
            return new Outcome(chead,
                    Strings.join("The Google Play system update could not be read (",
                            ((Failed) last).reason, ")"),
                    observed, null);
        }
        ModuleVersion moduleVersion = (ModuleVersion) ((AppList) last).value;
        if (moduleVersion == null) {
            // None of the module metadata packages is installed.
            return new Outcome(chead2,
                    "This phone has no Google Play system updates", observed, null);
        }

        String versionName = moduleVersion.versionName;
        LocalDate parseLocalDate = null;
        // Surrounding whitespace is trimmed first, so a leading space does not defeat the anchored
        // pattern.
        RegexMatch mr = Pattern2.match(DATE_PATTERN, Trimming.trim(versionName).toString());
        if (mr != null) {
            String dateStr = mr.group();
            try {
                parseLocalDate = LocalDate.parse(dateStr);
            } catch (DateTimeParseException e) {
            }
        }
        // parseLocalDate stays null both when the pattern misses and when parsing throws.
        if (parseLocalDate == null) {
            if (Compare.equal(moduleVersion.packageName, "com.google.android.modulemetadata")) {
                // The module exists, but its version carries no recognizable date.
                return new Outcome(chead,
                        Strings.join("Unrecognized Google Play system update version \"",
                                versionName, "\""),
                        observed, null);
            }
            // Another module package whose version carries no date.
            return new Outcome(chead2,
                    "This Android build doesn't get Google Play system updates", observed, null);
        }

        // Positive when the version date lies before today; a date 50 days ahead gives -50.
        long ageDays = ChronoUnit.DAYS.between(parseLocalDate, today);
        // Up to 45 days ahead of the clock is tolerated; beyond that, for example -50, the result
        // is UNKNOWN and the message shows the 50 days formatted.
        if (ageDays < -45) {
            long j = -ageDays;
            String friendlyDays = Formatting.formatDays(j);
            StringBuilder sb = new StringBuilder();
            sb.append("Google Play system update ");
            sb.append(parseLocalDate);
            sb.append(" is ");
            sb.append(friendlyDays);
            sb.append(" ahead of the device clock");
            return new Outcome(chead, sb.toString(),
                    observed, null);
        }
        CheckStatus chead3 = CheckStatus.PASS;
        // Dates from 45 days ahead through today count as current.
        if (ageDays <= 0) {
            return new Outcome(chead3,
                    "Google Play system update " + parseLocalDate + " is current",
                    observed, null);
        }
        // Ages of 1 to 180 days pass; 181 days is the first age that fails.
        if (ageDays <= 180) {
            String friendlyDays2 = Formatting.formatDays(ageDays);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Google Play system update ");
            sb2.append(parseLocalDate);
            sb2.append(" is ");
            sb2.append(friendlyDays2);
            sb2.append(" old");
            return new Outcome(chead3, sb2.toString(),
                    observed, null);
        }
        CheckStatus chead4 = CheckStatus.FAIL;
        // Ages of 181 to 365 days fail with no severity passed to Outcome.
        if (ageDays <= 365) {
            String friendlyDays2 = Formatting.formatDays(ageDays);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Google Play system update ");
            sb2.append(parseLocalDate);
            sb2.append(" is ");
            sb2.append(friendlyDays2);
            sb2.append(" old");
            return new Outcome(chead4, sb2.toString(),
                    observed, null);
        }
        // Ages over 365 days give the only outcome that passes a severity, WARNING, to Outcome.
        String friendlyDays2 = Formatting.formatDays(ageDays);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Google Play system update ");
        sb2.append(parseLocalDate);
        sb2.append(" is ");
        sb2.append(friendlyDays2);
        sb2.append(" old, over a year");
        return new Outcome(chead4, sb2.toString(),
                observed, Severity.WARNING);
    }
}
