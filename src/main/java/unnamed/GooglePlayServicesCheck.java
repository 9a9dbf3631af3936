/*
 * Audits how com.google.android.gms is present on the device. produce reads the package through
 * PackageManager into a ReadResult, then turns that result into a CheckOutcome with detail rows.
 * The read collects the enabled flag, whether the package appears in the system image, the SHA-1
 * of each signing certificate and the activity list. The verdicts follow a fixed order. A
 * replacement recognised by org.microg. activities or by one listed fingerprint passes first,
 * unreadable or unmatched signers give UNKNOWN, and a disabled or absent package passes. A failed
 * read gives UNKNOWN, or UNSUPPORTED after a LinkageError.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class GooglePlayServicesCheck implements AuditCheckContract {
    public final PackageQuery packageQuery;
    /**
     * Each certificate's sha1Hex output is compared here as an exact string, so both sides must
     * use the same case and format. A match with any entry sets googleKey.
     */
    public static final Set<String> GMS_SIGNATURE_HASHES = SetFactory.of(new String[]{"38918a453d07199354f8b19af05ec6562ced5788", "bd32424203e0fb25f36b57e5aa356f9bdd1da998"});
    /**
     * The static description: ID, category, INFO severity, the explanatory texts and the settings
     * action offered.
     */
    public final CheckDefinition check;

    public GooglePlayServicesCheck(PackageQuery packageQuery) {
        this.packageQuery = packageQuery;
        Object companion = CheckDefinition.Companion;
        // The only remediation action, the platform's privacy settings intent action.
        List actions = ListFactory.of("android.settings.PRIVACY_SETTINGS");
        Explanation explanation = new Explanation("Information only: on most phones it can't be removed without replacing the operating system. To limit it, turn off the Google features you don't use (Settings \u203a Google), delete the advertising ID (Settings \u203a Privacy \u203a Ads) and review its permissions in App info. GrapheneOS, or a microG-based system such as /e/OS or LineageOS for microG, runs without it in the system.",
                actions, null, null, null, 28);
        this.check = new CheckDefinition("APPS-4014", Category.APPS, "Google Play services", Severity.INFO,
                "Google Play services is the layer behind Google sign-in, push notifications, location services and the advertising ID, and it shares device data with Google. Built into the system, as on most phones, it holds privileged access that no ordinary app can have and that you can't take back. Installed as an ordinary app, as GrapheneOS's sandboxed Google Play is, it gets only the permissions you grant; microG is an open-source replacement that shares far less.",
                explanation, 0, null, 0L,
                "Google Play services is built into the system, with privileged access (information only)", 448);
    }

    @Override
    public CheckDefinition getScope() {
        return this.check;
    }

    @Override
    public Object produce(ScanContext config, su continuation) {
        PackageQuery query = this.packageQuery;
        PackageManager packageManager = query.packageManager;
        // One evidence source, naming the call that was made, is attached to the read result and,
        // through it, to every detail row.
        EvidenceSource source = new EvidenceSource("PackageManager.getPackageInfo(\"com.google.android.gms\")", null);
        ReadResult result;
        read:
        {
            try {
                PackageInfo packageInfo;
                try {
                    packageInfo = packageManager.getPackageInfo("com.google.android.gms", PackageQuery.PACKAGE_FLAGS);
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package counts as a successful read rather than an error; its null
                    // value passes below.
                    result = new ReadSuccess(null, source);
                    break read;
                }
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // A package without applicationInfo is treated as a failed read, which yields
                // UNKNOWN.
                if (applicationInfo == null) {
                    result = new ReadFailure(source, "no application info");
                } else {
                    boolean enabled = applicationInfo.enabled;
                    boolean inSystemImage = false;
                    try {
                        // MATCH_SYSTEM_ONLY | MATCH_DISABLED_COMPONENTS: found only when shipped in the system image
                        packageManager.getApplicationInfo("com.google.android.gms", 1049088);
                        // inSystemImage stays false when the system-only lookup throws
                        // NameNotFoundException. Any other exception escapes to the outer handlers
                        // and fails the whole read.
                        inSystemImage = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    Iterable signatures = PackageQuery.signaturesOf(packageInfo);
                    // A TreeSet keeps the fingerprints sorted and free of duplicates, so the
                    // joined text has a stable order and a repeated certificate appears only once.
                    TreeSet fingerprints = SortedSets.of(new String[0]);
                    for (Signature signature : (Iterable<Signature>) signatures) {
                        byte[] bytes = signature.toByteArray();
                        fingerprints.add(PackageQuery.sha1Hex(bytes));
                    }
                    // A null list is accepted and is reported later as unreadable.
                    ArrayList activities = query.listActivities();
                    GmsInfo info = new GmsInfo(enabled, inSystemImage, fingerprints, activities);
                    result = new ReadSuccess(info, source);
                }
            } catch (SecurityException e) {
                String message = Messages.concat("access denied: ", e.getMessage());
                result = new ReadFailure(source, message);
            } catch (LinkageError e) {
                String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
                result = new ReadUnsupported(source, message);
            } catch (Exception e) {
                String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
                result = new ReadFailure(source, message);
            }
        }
        // This row describes the read itself. It is the only row for not-installed, unsupported
        // and failed reads.
        DetailRow readRow = Helpers.readResultRow(result, "Google Play services", new RowFormatter((byte) 21));
        List rows = ListFactory.of(readRow);
        CheckStatus unknown = CheckStatus.UNKNOWN;
        CheckOutcome checkResult;
        if (result instanceof ReadSuccess) {
            ReadSuccess success = (ReadSuccess) result;
            GmsInfo info = (GmsInfo) success.value;
            CheckStatus pass = CheckStatus.PASS;
            // A null value means the package is absent, which passes.
            if (info == null) {
                List notInstalledRows = ListFactory.of(readRow);
                checkResult = new CheckOutcome(pass, "Google Play services isn't installed", notInstalledRows, null);
            } else {
                ArrayList activities = info.activities;
                boolean inSystemImage = info.inSystemImage;
                boolean enabled = info.enabled;
                TreeSet fingerprints = info.fingerprints;
                List microgActivities;
                // Keeps only activity names that start with org.microg. A null list stays null
                // here and becomes the empty list just below for the tests, while activities
                // itself stays null so the unreadable case is still detected.
                if (activities != null) {
                    ArrayList matching = new ArrayList<>();
                    microgActivities = matching;
                    int size = activities.size();
                    int index = 0;
                    while (index < size) {
                        Object activity = activities.get(index);
                        index++;
                        if (StringMatch.startsWith((String) activity, "org.microg.")) {
                            matching.add(activity);
                        }
                    }
                } else {
                    microgActivities = null;
                }
                if (microgActivities == null) {
                    microgActivities = EmptyList.INSTANCE;
                }
                // Either signal is enough. For example, with no org.microg. activities, a
                // certificate with the listed fingerprint still sets isMicrog.
                boolean isMicrog = !microgActivities.isEmpty() || fingerprints.contains("10321bd893f69af97f7573aafe9de1dc0901f3a1");
                // googleKey becomes true when any fingerprint is in GMS_SIGNATURE_HASHES; the loop
                // stops at the first hit.
                boolean googleKey = false;
                for (Object fingerprint : fingerprints) {
                    if (GMS_SIGNATURE_HASHES.contains(fingerprint)) {
                        googleKey = true;
                        break;
                    }
                }
                EvidenceSource rowSource = success.source;
                DetailRow packageRow = new DetailRow("Package", "com.google.android.gms", rowSource, null, false, "com.google.android.gms", null,
                        88);
                String enabledText = enabled ? "yes" : "no";
                DetailRow enabledRow = new DetailRow("Enabled", enabledText, rowSource, null, false, null, null, 120);
                String systemText = inSystemImage ? "yes" : "no";
                DetailRow systemRow = new DetailRow("In the system image", systemText, rowSource, "MATCH_SYSTEM_ONLY", false, null, null, 112);
                String joined = CollectionUtils.joinToString(CollectionUtils.toList(fingerprints), null, null, null, null, 63);
                // An empty join, from an empty fingerprint set, becomes null so the row carries no
                // value.
                String certificates = joined.length() == 0 ? null : joined;
                // The note checks the listed replacement fingerprint before googleKey, so a set
                // holding both gets the replacement's label.
                String certificateNote = fingerprints.isEmpty() ? "not readable"
                        : fingerprints.contains("10321bd893f69af97f7573aafe9de1dc0901f3a1") ? "microG's key"
                        : googleKey ? "Google's key" : "neither Google's nor microG's key";
                DetailRow certificateRow = new DetailRow("Signing certificate (SHA-1)", certificates, rowSource, certificateNote, false, null, null, 112);
                String activitiesText;
                // The text is null when activities were unreadable, with a "not readable" note. It
                // is "none" when nothing matched. Otherwise it is Plurals' count text followed by
                // ", e.g. " and the first matching name.
                if (activities == null) {
                    activitiesText = null;
                } else if (microgActivities.isEmpty()) {
                    activitiesText = "none";
                } else {
                    String count = Plurals.format(microgActivities.size(), "activity", "activities");
                    Object example = CollectionUtils.first(microgActivities);
                    activitiesText = new StringBuilder(count).append(", e.g. ").append(example).toString();
                }
                String activitiesNote = activities == null ? "not readable" : null;
                List detailRows = ListFactory.ofArray(new DetailRow[]{packageRow, enabledRow, systemRow, certificateRow,
                        new DetailRow("microG activities", activitiesText, rowSource, activitiesNote, false, null, null, 112)});
                // The verdict order matters. A replacement wins even when disabled or in the
                // system image, and signer problems come before the enabled state. For example, an
                // enabled googleKey package in the system image with readable activities reaches
                // FAIL, while the same package with unreadable activities gives UNKNOWN.
                if (isMicrog) {
                    checkResult = new CheckOutcome(pass, "microG, an open-source replacement, stands in for Google Play services", detailRows,
                            null);
                } else if (fingerprints.isEmpty()) {
                    checkResult = new CheckOutcome(unknown, "Couldn't read who signed com.google.android.gms", detailRows, null);
                } else if (!googleKey) {
                    checkResult = new CheckOutcome(unknown, "com.google.android.gms is signed by neither Google nor microG", detailRows, null);
                } else if (!enabled) {
                    // A disabled package passes wherever it is installed.
                    checkResult = new CheckOutcome(pass, "Google Play services is installed but turned off", detailRows, null);
                } else if (activities == null) {
                    checkResult = new CheckOutcome(unknown, "Couldn't rule out microG: the package's activities couldn't be read", detailRows, null);
                } else if (inSystemImage) {
                    // FAIL is reached only here: googleKey set, enabled, activities readable and
                    // present in the system image.
                    checkResult = new CheckOutcome(CheckStatus.FAIL, "Google Play services is built into the system, with privileged access", detailRows,
                            null);
                } else {
                    checkResult = new CheckOutcome(pass, "Google Play services runs as an ordinary app, without system privileges", detailRows,
                            null);
                }
            }
        } else if (result instanceof ReadUnsupported) {
            // The exception's simple name and message stay in the summary, e.g.
            // "NoSuchMethodError: " followed by its text.
            String summary = Strings.concat("Google Play services is not available on this device (", ((ReadUnsupported) result).message, ")");
            checkResult = new CheckOutcome(CheckStatus.UNSUPPORTED, summary, rows, null);
        } else {
            // result is only ever assigned one of the three handled types above, so this branch
            // logs and returns null only for some other subtype.
            if (!(result instanceof ReadFailure)) {
                ErrorLog.noWhenBranchMatched();
                return null;
            }
            String summary = Strings.concat("Google Play services could not be read (", ((ReadFailure) result).message, ")");
            checkResult = new CheckOutcome(unknown, summary, rows, null);
        }
        return checkResult;
    }
}
