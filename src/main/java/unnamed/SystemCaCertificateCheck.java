/*
 * Detects CA certificates added to the system trust store and reports a pass, fail or unknown
 * outcome with evidence. produce reads the system: entries of AndroidCAStore and flags
 * certificates by three tests: a subject containing a known interception-tool name, a validity
 * start after the system image build time (below SDK 34), and absence from the Conscrypt module's
 * own cacerts directory (SDK 34 and up, when something is mounted over the store).
 * /proc/self/mountinfo decides whether the store is overlaid; if it can't be read or parsed, the
 * outcome is unknown. The reasons for each certificate collect in one ordered map.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * produce works only with locals and static constants, so one instance can run repeatedly without
 * carrying state between runs.
 */
public final class SystemCaCertificateCheck implements AuditCheckContract {

    /**
     * Built once in the constructor and returned unchanged by getScope.
     */
    public final CheckDefinition finding;

    // Directories that hold the system CA store.
    public static final List<String> systemStorePaths =
            ListFactory.of(new String[]{"/apex/com.android.conscrypt/cacerts", "/system/etc/security/cacerts"});

    // Subject names used by tools that add a CA certificate to inspect
    // encrypted traffic.
    public static final List<String> proxyToolNames =
            ListFactory.of(new String[]{
                    "mitmproxy",
                    "PortSwigger",
                    "Charles Proxy",
                    "HTTP Toolkit",
                    "DO_NOT_TRUST",
                    "Fiddler",
                    "Proxyman"
            });

    /**
     * Matches a versioned module mount point such as /apex/com.android.conscrypt@ followed by
     * digits; on SDK 34 and up it locates the module copy of the store.
     */
    public static final RegexPattern conscryptApexPattern = new RegexPattern("/apex/com\\.android\\.conscrypt@\\d+");
    /**
     * Captures the common name, meaning the text after CN= up to the next comma.
     */
    public static final RegexPattern commonNamePattern = new RegexPattern("CN=([^,]+)");

    // Build times at or before this are not used to date certificates.
    public static final Instant cutoffDate = Instant.parse("2017-01-01T00:00:00Z");

    public SystemCaCertificateCheck() {
        // The two settings actions offered with the remediation text point to trusted credentials
        // and to security settings.
        List settingsActions = ListFactory.of(new String[]{"com.android.settings.TRUSTED_CREDENTIALS", "android.settings.SECURITY_SETTINGS"});
        Explanation explanation = new Explanation(
                "If you added it to inspect app traffic, remove the root module or tool once you're done. If you didn't, turn the certificate off under Settings \u203a Security \u203a Encryption & credentials \u203a Trusted credentials \u203a System, uninstall root modules you don't recognize, or reinstall the official firmware.",
                settingsActions, null, null, null, 28);
        // The check definition gets a 15-second timeout.
        long timeout = DurationMath.toDuration(15, TimeUnitKind.SECONDS);
        this.finding = new CheckDefinition(
                "NETW-3012",
                Category.NETWORK,
                "Added system CA certificates",
                Severity.WARNING,
                "Android comes with about 150 trusted certificate authorities (CAs). Every app trusts that system list, while most apps ignore CAs you install yourself. Root modules and app-testing tools (Burp Suite, mitmproxy, HTTP Toolkit) can add a CA to the system list, and then whoever holds its key can read and change the encrypted traffic of every app. A clean result means no sign of an added CA was found: one written into a modified system image with an old date can't be told apart.",
                explanation,
                0,
                null,
                timeout,
                "a CA certificate was added to the system store, which every app trusts (by a root module or a modified system)",
                192
        );
    }

    @Override
    public final CheckDefinition getScope() {
        return this.finding;
    }

    /**
     * For example, subject CN=Test Root,O=Example yields Test Root; a subject without CN=, or a
     * match with no first group, falls back to the whole subject.
     */
    public static String commonNameOf(SystemCertificate certificate) {
        String subject = certificate.subject;
        RegexMatch commonNameMatch = RegexPattern.match(commonNamePattern, subject);
        if (commonNameMatch != null) {
            MatchGroups matchGroups = commonNameMatch.groups();
            String commonName = (String) matchGroups.get(1);
            if (commonName != null) {
                return commonName;
            }
        }
        return subject;
    }

    /**
     * Appends reason to each certificate's list, creating the list on first sight. The map keeps
     * first-insertion order, so a certificate flagged by two tests has one entry with both reasons
     * in the order the tests ran.
     */
    public static final void addToGroups(LinkedHashMap<SystemCertificate, ArrayList<String>> groups, ArrayList<SystemCertificate> certificates, String reason) {
        for (SystemCertificate element : certificates) {
            ArrayList<String> reasons = groups.get(element);
            if (reasons == null) {
                reasons = new ArrayList<>();
                groups.put(element, reasons);
            }

            reasons.add(reason);
        }

    }

    @Override
    public final Object produce(ScanContext config, su continuation) {
        // This probe label is shared by the store result and every evidence line drawn from it.
        ProbeLabel probeLabel = new ProbeLabel("KeyStore \"AndroidCAStore\", system: entries", null);

        CheckResult loadedStore;
        try {
            // AndroidCAStore is the platform keystore of trusted CAs; it must be loaded, here with
            // null parameters, before its aliases can be read.
            KeyStore store = KeyStore.getInstance("AndroidCAStore");
            store.load((KeyStore.LoadStoreParameter) null);

            Enumeration<String> aliases = store.aliases();
            // Collections.list drains the enumeration into a list so it can be filtered.
            ArrayList<String> allAliases = Collections.list(aliases);
            ArrayList<String> systemAliases = new ArrayList<>();
            for (String alias : allAliases) {
                // Only platform-shipped entries carry the system: prefix; user-installed entries
                // are left out, because this check is about the system list.
                if (alias.startsWith("system:")) {
                    systemAliases.add(alias);
                }
            }

            ArrayList<SystemCertificate> mappedCertificates = new ArrayList<>();
            for (String alias : systemAliases) {
                Certificate certificate = store.getCertificate(alias);
                // Entries that are not X.509 are dropped, so the certificate count and every later
                // test cover only X.509 certificates.
                X509Certificate x509 = certificate instanceof X509Certificate ? (X509Certificate) certificate : null;
                SystemCertificate mapped;
                if (x509 == null) {
                    mapped = null;
                } else {
                    // The alias without its prefix is the certificate's file name in the store
                    // directory; for example, system:abcd1234.0 becomes abcd1234.0, which the
                    // module comparison later looks up.
                    String removePrefix = TextOps.removePrefix("system:", alias);
                    String subject = x509.getSubjectX500Principal().getName();
                    Instant notBefore = x509.getNotBefore().toInstant();
                    mapped = new SystemCertificate(removePrefix, subject, notBefore);
                }
                if (mapped != null) {
                    mappedCertificates.add(mapped);
                }
            }

            // The list may be empty when no system entries exist; that still counts as a
            // successful read.
            loadedStore = new CheckSuccess(mappedCertificates, probeLabel);
        } catch (SecurityException e) {
            String message = StringHelpers.concat("access denied: ", e.getMessage());
            loadedStore = new CheckFailure(probeLabel, message);
        } catch (LinkageError e) {
            String message = StringConcat.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
            loadedStore = new CheckError(probeLabel, message);
        } catch (Exception e) {
            String message = StringConcat.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
            loadedStore = new CheckFailure(probeLabel, message);
        }

        // Without the store nothing can be judged, so the check stops here as unknown, with the
        // read failure turned into evidence.
        if (!(loadedStore instanceof CheckSuccess)) {
            List reasons = StringConcat.failureEvidence(loadedStore, "System CA certificates");
            return new CheckOutcome(OutcomeStatus.UNKNOWN, "The system CA store could not be read", reasons, null);
        }

        CheckSuccess storeSuccess = (CheckSuccess) loadedStore;
        List certificates = (List) storeSuccess.value;
        // The evidence list starts with the certificate count and grows in the order the tests
        // run.
        Evidence[] initialEvidence = new Evidence[1];
        initialEvidence[0] = new Evidence("System CA certificates", String.valueOf(certificates.size()), storeSuccess.probe, null, false, null, null, 120);
        ArrayList evidence = ListFactory.mutableOf(initialEvidence);

        LinkedHashMap reasonsByCertificate = new LinkedHashMap<>();
        ArrayList namedLikeTool = new ArrayList<>();

        // First test: a certificate whose subject contains any tool name is flagged, and the break
        // keeps it to one entry even if several names match.
        for (Object element : certificates) {
            SystemCertificate certificate = (SystemCertificate) element;
            if (proxyToolNames != null && proxyToolNames.isEmpty()) {
                continue;
            }
            for (String toolName : proxyToolNames) {
                if (TextOps.contains(certificate.subject, toolName, true)) {
                    namedLikeTool.add(element);
                    break;
                }
            }
        }

        // Name-based reasons go into the map first, so they lead each certificate's reason list.
        addToGroups(reasonsByCertificate, namedLikeTool, "named after a traffic interception tool");

        // Second test, only below SDK 34: a certificate whose validity starts after the image
        // build time is flagged as made after the image. From SDK 34 the module comparison further
        // down is used instead.
        if (config.sdkInt < 34) {
            Instant buildTime = Instant.ofEpochMilli(Build.TIME);
            ProbeLabel buildTimeProbe = new ProbeLabel("Build.TIME", null);
            // The build time is recorded as evidence even when it is too early to use for the
            // comparison.
            evidence.add(HetSolverHelper.toEvidence(new CheckSuccess(buildTime, buildTimeProbe), "System image built", new FormatLambdas((byte) 25)));
            // A build time at or before cutoffDate turns the date test off for this run.
            if (buildTime == null || buildTime.compareTo(cutoffDate) <= 0) {
                buildTime = null;
            }
            if (buildTime != null) {
                ArrayList addedToImage = new ArrayList<>();
                for (Object element : certificates) {
                    Instant notBefore = ((SystemCertificate) element).notBefore;
                    // isAfter is strict, so a certificate starting exactly at the build time is
                    // not flagged, and one with no start date is never flagged.
                    if (notBefore != null && notBefore.isAfter(buildTime)) {
                        addedToImage.add(element);
                    }
                }

                addToGroups(reasonsByCertificate, addedToImage, "made after the system image was built");
            }
        }

        // The mount table is read the same way as the store, with the same mapping of exceptions
        // to failure or error.
        ProbeLabel mountInfoProbe = new ProbeLabel("/proc/self/mountinfo", null);
        CheckResult mountInfoLoaded;
        try {
            String text = Closing.readText(new File("/proc/self/mountinfo"));
            mountInfoLoaded = new CheckSuccess(text, mountInfoProbe);
        } catch (SecurityException e) {
            String message = StringHelpers.concat("access denied: ", e.getMessage());
            mountInfoLoaded = new CheckFailure(mountInfoProbe, message);
        } catch (LinkageError e) {
            String message = StringConcat.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
            mountInfoLoaded = new CheckError(mountInfoProbe, message);
        } catch (Exception e) {
            String message = StringConcat.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
            mountInfoLoaded = new CheckFailure(mountInfoProbe, message);
        }

        // Kept separate from the parse result so the ending can tell an unreadable file from one
        // that was read but not understood.
        boolean mountInfoFound = mountInfoLoaded instanceof CheckSuccess;
        CheckSuccess mountInfoSuccess;
        if (mountInfoFound) {
            mountInfoSuccess = (CheckSuccess) mountInfoLoaded;
        } else {
            mountInfoSuccess = null;
        }

        // Parsed mount entries, or null when mountinfo is missing or in an
        // unexpected format.
        ArrayList mounts;
        // A labelled block, so one malformed line abandons the whole parse: mounts becomes null
        // rather than a partial list.
        parse: {
            if (mountInfoSuccess != null) {
                String text = (String) mountInfoSuccess.value;
                if (text != null) {
                    Iterable lines = TextOps.lines(text);
                    ArrayList nonBlankLines = new ArrayList<>();
                    for (Object line : lines) {
                        // Blank lines, such as the one after a trailing newline, are dropped
                        // before parsing.
                        if (!TextOps.isBlank((String) line)) {
                            nonBlankLines.add(line);
                        }
                    }

                    mounts = new ArrayList<>(CollectionSizes.capacityOf(nonBlankLines));
                    for (Object line : nonBlankLines) {
                        // mountinfo writes spaces inside paths as octal escapes, so splitting on
                        // single spaces keeps each field whole; the escapes are decoded after the
                        // split.
                        List fields = TextOps.split(TextOps.trim((String) line).toString(), new char[]{' '});
                        // The lone - marks the end of the variable-length optional fields; the
                        // filesystem type comes right after it.
                        int optionalFieldsEnd = fields.indexOf("-");
                        // Example: 36 35 98:0 /mnt1 /mnt/parent rw,noatime master:1 - ext3
                        // /dev/root rw has 11 fields with - at index 7, and 7+2=9 is below 11, so
                        // the line is kept with type ext3. Fewer than 9 fields, a - before index
                        // 6, or nothing after the type rejects the whole table.
                        if (fields.size() < 9 || optionalFieldsEnd < 6 || optionalFieldsEnd + 2 >= fields.size()) {
                            mounts = null;
                            break parse;
                        }

                        // Fields 2, 3 and 4 are the device number, the root within the mounted
                        // filesystem, and the mount point.
                        String majorMinor = (String) fields.get(2);
                        String rawSource = (String) fields.get(3);
                        RegexPattern octalEscapes = MountInfoPatterns.OCTAL_ESCAPES;
                        // Octal escapes are decoded in both path fields before they are compared
                        // with the store paths.
                        String source = octalEscapes.replace(rawSource, new UnescapeLambdas((byte) 26));
                        String mountPoint = octalEscapes.replace((String) fields.get(4), new UnescapeLambdas((byte) 26));
                        String fsType = (String) fields.get(optionalFieldsEnd + 1);
                        mounts.add(new MountEntry(majorMinor, source, mountPoint, fsType));
                    }
                    // Reaching this point means every non-blank line parsed.
                    break parse;
                }
            }
            // A failed read or a null text also leaves mounts null.
            mounts = null;
        }

        // Only set on the two unknown endings at the bottom; when mounts parse, the method returns
        // before reaching them.
        Evidence mountsEvidence;
        if (mountInfoFound) {
            if (mounts != null) {
                // A mount counts if its point is a store directory itself or lies below one.
                // Because of the appended slash, /system/etc/security/cacerts/x matches but
                // /system/etc/security/cacerts2 does not.
                ArrayList mountedOverStore = new ArrayList<>();
                for (Object element : mounts) {
                    MountEntry mount = (MountEntry) element;
                    if (systemStorePaths == null || !systemStorePaths.isEmpty()) {
                        for (String systemStorePath : systemStorePaths) {
                            if (!Compare.equalTo(mount.mountPoint, systemStorePath) && !TextPrefixes.startsWith(mount.mountPoint, systemStorePath + "/")) {
                                continue;
                            }
                            mountedOverStore.add(element);
                            break;
                        }
                    }
                }

                // True when nothing is mounted over the store or the store
                // could be compared with the Conscrypt module's copy.
                boolean storeVerified = mountedOverStore.isEmpty();
                if (!mountedOverStore.isEmpty()) {
                    ArrayList mountPoints = new ArrayList<>(CollectionSizes.capacityOf(mountedOverStore));
                    for (Object element : mountedOverStore) {
                        mountPoints.add(((MountEntry) element).mountPoint);
                    }

                    // The distinct mount points form the evidence value and the distinct
                    // filesystem types form its detail, so repeated overlays appear once.
                    String mountPointSummary = Formatting.formatListWithOverflow(3, CollectionOps.distinct(mountPoints));
                    CheckSuccess mountInfoResult = (CheckSuccess) mountInfoLoaded;
                    ArrayList fsTypes = new ArrayList<>(CollectionSizes.capacityOf(mountedOverStore));
                    for (Object element : mountedOverStore) {
                        fsTypes.add(((MountEntry) element).fsType);
                    }

                    String fsTypesSummary = CollectionOps.joinToString(CollectionOps.distinct(fsTypes), null, "filesystem ", null, null, 61);
                    evidence.add(new Evidence("Mounted over the store", mountPointSummary, mountInfoResult.probe, fsTypesSummary, false, null, null, 112));
                    // Only on SDK 34 and up is the overlaid store compared with the module's own
                    // copy; below that, storeVerified stays false whenever something is mounted
                    // over the store.
                    if (config.sdkInt >= 34) {
                        // The last mount of the Conscrypt module, searched from the end.
                        ListIterator reverseMounts = mounts.listIterator(mounts.size());
                        Object candidate;
                        // Walks backwards until a mount point equals the unversioned module path;
                        // candidate ends null if there is none.
                        do {
                            if (!reverseMounts.hasPrevious()) {
                                candidate = null;
                                break;
                            }
                            candidate = reverseMounts.previous();
                        } while (!Compare.equalTo(((MountEntry) candidate).mountPoint, "/apex/com.android.conscrypt"));

                        MountEntry conscryptMount = (MountEntry) candidate;
                        String mountedStorePath;
                        if (conscryptMount != null) {
                            Object versionedMount = null;
                            for (Object element : mounts) {
                                MountEntry mount = (MountEntry) element;
                                // The versioned module mount on the same device as the unversioned
                                // one is used as its source, and its cacerts directory is listed.
                                // The first such mount in file order wins.
                                if (conscryptApexPattern.matches(mount.mountPoint) && Compare.equalTo(mount.majorMinor, conscryptMount.majorMinor)) {
                                    versionedMount = element;
                                    break;
                                }
                            }

                            MountEntry conscryptApex = (MountEntry) versionedMount;
                            if (conscryptApex != null) {
                                mountedStorePath = conscryptApex.mountPoint + "/cacerts";
                            } else {
                                mountedStorePath = null;
                            }
                        } else {
                            mountedStorePath = null;
                        }

                        CheckResult module;
                        if (mountedStorePath != null) {
                            ProbeLabel listProbe = new ProbeLabel(StringConcat.concat("File.list(\"", mountedStorePath, "\")"), null);

                            try {
                                // File.list returns null when the path is not a listable
                                // directory; that is reported as a failure rather than as an empty
                                // module store.
                                String[] names = (new File(mountedStorePath)).list();
                                if (names == null) {
                                    module = new CheckFailure(listProbe, "the directory can't be listed");
                                } else {
                                    // A set of names makes each certificate's file lookup direct.
                                    Set nameSet = SetFactory.of(names);
                                    module = new CheckSuccess(nameSet, listProbe);
                                }
                            } catch (SecurityException e) {
                                String message = StringHelpers.concat("access denied: ", e.getMessage());
                                module = new CheckFailure(listProbe, message);
                            } catch (LinkageError e) {
                                String message = StringConcat.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
                                module = new CheckError(listProbe, message);
                            } catch (Exception e) {
                                String message = StringConcat.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
                                module = new CheckFailure(listProbe, message);
                            }
                        } else {
                            module = null;
                        }

                        if (module instanceof CheckSuccess) {
                            CheckSuccess moduleSuccess = (CheckSuccess) module;
                            Set originalFileNames = (Set) moduleSuccess.value;
                            // The evidence gives the number of files listed and the directory they
                            // came from.
                            String summary = originalFileNames.size() + " certificates in " + mountedStorePath;
                            evidence.add(new Evidence("Original store", summary, moduleSuccess.probe, null, false, null, null, 120));
                            ArrayList missingFromModule = new ArrayList<>();

                            // A store certificate whose file name does not appear in the module
                            // listing is flagged; for example, a store file abcd1234.0 with no
                            // such name in the module directory.
                            for (Object element : certificates) {
                                if (!originalFileNames.contains(((SystemCertificate) element).file)) {
                                    missingFromModule.add(element);
                                }
                            }

                            addToGroups(reasonsByCertificate, missingFromModule, "not in the Conscrypt module's own copy of the store");
                            // A readable module copy counts as verified even when some
                            // certificates were flagged, so the outcome then depends only on the
                            // flags.
                            storeVerified = true;
                        } else {
                            Evidence originalStoreEvidence;
                            // A failed or errored listing becomes evidence through the shared
                            // converter; a null module means no module mount was found, which gets
                            // its own explanation.
                            if (module != null) {
                                originalStoreEvidence = HetSolverHelper.toEvidence(module, "Original store", new ValueLambdas((byte) 5));
                            } else {
                                originalStoreEvidence = new Evidence("Original store", null, mountInfoResult.probe, "the Conscrypt module's own mount was not found", false, null, null, 112);
                            }

                            evidence.add(originalStoreEvidence);
                        }
                    }
                }

                Set entries = reasonsByCertificate.entrySet();
                // Flagged certificates are ordered with EntryComparator, and both the evidence
                // lines and the summary names follow that order.
                List sortedEntries = CollectionOps.sortedWith((Iterable) entries, new EntryComparator(this));
                for (Map.Entry entry : (List<Map.Entry>) sortedEntries) {
                    SystemCertificate certificate = (SystemCertificate) entry.getKey();
                    List reasons = (List) entry.getValue();
                    Instant notBefore = certificate.notBefore;
                    OffsetDateTime time;
                    LocalDate date;
                    String validFrom;
                    // A certificate without a start date gets no valid-from part; otherwise its
                    // UTC calendar date is appended after the file name.
                    if (notBefore != null && (time = notBefore.atOffset(ZoneOffset.UTC)) != null
                            && (date = time.toLocalDate()) != null) {
                        validFrom = ", valid from " + date;
                    } else {
                        validFrom = null;
                    }
                    if (validFrom == null) {
                        validFrom = "";
                    }
                    // For example, common name Test Root and file abcd1234.0 give Test Root
                    // (abcd1234.0, valid from the date).
                    String label = StringConcat.concatAll(commonNameOf(certificate), " (", certificate.file, validFrom, ")");
                    // A certificate flagged by two tests shows both reasons, joined by a
                    // semicolon.
                    String reasonSummary = CollectionOps.joinToString(reasons, "; ", null, null, null, 62);
                    evidence.add(new Evidence("Added CA certificate", label, storeSuccess.probe, reasonSummary, false, null, null, 112));
                }

                CheckOutcome outcome;
                // Any flagged certificate makes the outcome fail, whatever storeVerified says. For
                // example, two entries give a count of 2 CA certificates followed by their common
                // names.
                if (!sortedEntries.isEmpty()) {
                    String count = Formatting.countOf("CA certificate", sortedEntries.size());
                    ArrayList commonNames = new ArrayList<>(CollectionSizes.capacityOf(sortedEntries));
                    for (Object entry : sortedEntries) {
                        commonNames.add(commonNameOf((SystemCertificate) ((Map.Entry) entry).getKey()));
                    }
                    String summary = StringConcat.concat(count, " added to the system store, trusted by every app: ", Formatting.formatListWithOverflow(2, commonNames));
                    outcome = new CheckOutcome(OutcomeStatus.FAIL, summary, evidence, null);
                } else if (!storeVerified) {
                    outcome = new CheckOutcome(OutcomeStatus.UNKNOWN,
                            "Something is mounted over the system CA store, and Nimbrel can't compare it with the original",
                            evidence, null);
                } else {
                    outcome = new CheckOutcome(OutcomeStatus.PASS, "No sign of a CA certificate added to the system store", evidence, null);
                }
                return outcome;
            }
            // Reached when mountinfo was read but a line failed the shape check.
            mountsEvidence = new Evidence("Mounts", null, ((CheckSuccess) mountInfoLoaded).probe, "in a format Nimbrel doesn't recognize", false, null, null, 112);
        } else {
            // mountinfo could not be read, and its failure becomes the evidence.
            mountsEvidence = HetSolverHelper.toEvidence(mountInfoLoaded, "Mounts", new ValueLambdas((byte) 5));
        }
        // On these paths the flags from the name and date tests do not affect the outcome; only
        // the evidence gathered so far, plus the mounts entry, is returned as unknown.
        ArrayList withMounts = CollectionOps.plus(evidence, mountsEvidence);
        return new CheckOutcome(OutcomeStatus.UNKNOWN, "The mounts over the system CA store could not be read", withMounts, null);
    }
}
