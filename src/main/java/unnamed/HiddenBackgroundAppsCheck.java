/*
 * Reports hidden apps that show signs of running in the background, using sources read in turn.
 * The user app list is joined with installed-app records keyed by package name, and
 * HiddenLaunchers picks the apps without a visible launcher icon. If there are none, the check
 * passes without reading any dump. Otherwise it parses dumpsys activity services into service
 * records and dumpsys appops into op events; either may be unavailable or unreadable. For each
 * hidden app it gathers its started or foreground services in the current user and its recent
 * foreground-start and overlay events, and turns them into reasons. FindingSummary then decides
 * between FAIL and PASS, with UNKNOWN when a source is missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * SUSP-5101: flags apps without a visible app drawer icon that run a service they
 * started, or that recently started a foreground service or drew over other apps.
 */
public final class HiddenBackgroundAppsCheck implements ResultProducer {

    /**
     * The description text includes lookbackDuration, a static field set in the static block at
     * the end of the class. Class initialization finishes before any instance is built, so this
     * field initializer already sees the seven-day value.
     */
    public final CheckSpec definition = new CheckSpec(
        "SUSP-5101",
        CheckCategory.SUSPICIOUS_APPS,
        "Hidden apps running in the background",
        Severity.WARNING,
        "Lists apps without a visible app drawer icon that run a service they started " +
            "themselves right now, or that started a foreground service or drew over other " +
            "apps in the last " +
            CheckTimings.format(lookbackDuration, TimeUnitKind.DAYS) +
            " days. Adware keeps running this way to show ads. SUSP-5002 sees only what " +
            "apps declare; this check sees what they do. Services that Android or another " +
            "app only binds to, such as a keyboard's, are left out. Android shows running " +
            "services and the app-ops history only to the ADB or Shizuku tier.",
        new Remediation(
            "Uninstall apps listed here that you don't recognize. Force stop in the app's " +
                "App info ends it until it starts itself again.",
            ListFactory.listOf(
                "android.settings.MANAGE_APPLICATIONS_SETTINGS"
            ),
            null,
            null,
            null,
            28
        ),
        29,
        SetFactory.setOf(new PrivilegeMethod[] {
            PrivilegeMethod.DUMP,           // dumpsys activity services, dumpsys appops
            PrivilegeMethod.PACKAGE_USAGE_STATS
        }),
        ColorResources.duration(30, TimeUnitKind.SECONDS),
        "an app that hides from the app drawer, or one without an icon from outside an app " +
            "store, runs a service it started, or started a foreground service or drew over " +
            "other apps in the last 7 days (critical when it hides and came from outside an app store)"
    );

    /**
     * Source of dumpsys text; dumpWithCache is called at most once for activity services and once
     * for appops in each produce call, and only when hidden apps exist.
     */
    public final SimInfoReader dumpSource;
    /**
     * Gives the user apps the check judges; the kind of result it returns decides between running
     * the check, UNKNOWN and UNSUPPORTED.
     */
    public final PackageQuery appListSource;
    /**
     * Gives the installed-app records, which are indexed by package name below and joined with the
     * user apps.
     */
    public final AppInfoSource installedApps;

    public HiddenBackgroundAppsCheck(
        SimInfoReader dumpSource,
        PackageQuery appListSource,
        AppInfoSource installedApps
    ) {
        this.dumpSource = dumpSource;
        this.appListSource = appListSource;
        this.installedApps = installedApps;
    }

    @Override public final CheckSpec getScope() { return definition; }

    @Override
    public final Object produce(ScanContext context, su continuation) {
        // Get user apps
        InstalledAppsResult apps = appListSource.readState();
        // Only an AppList carries apps; Unavailable leads to UNSUPPORTED and Failed to UNKNOWN
        // near the end of this method.
        if (apps instanceof AppList appList) {
            List userApps = (List) appList.apps;

            // Installed apps tell where each app came from
            InstalledAppsResult installedResult = installedApps.read();
            AppList installedAppsList = null;
            // Any other result kind leaves this null, and the method falls through to the UNKNOWN
            // outcome for unreadable installed apps.
            if (installedResult instanceof AppList) {
                installedAppsList = (AppList) installedResult;
            }
            if (installedAppsList != null) {
                List installed = (List) installedAppsList.apps;
                if (installed != null) {
                    int installedCount = CollectionUtils.sizeOf(installed);
                    // The capacity is never below 16, whatever mapCapacity returns for a small
                    // count.
                    int capacity = CollectionCapacity.mapCapacity(installedCount);
                    if (capacity < 16) {
                        capacity = 16;
                    }

                    // Keyed by package name in insertion order; if two installed records share a
                    // package name, put keeps the later one.
                    LinkedHashMap<String, InstalledApp> installedByPackage = new LinkedHashMap<>(capacity);
                    Iterator installedIterator = installed.iterator();
                    while (installedIterator.hasNext()) {
                        InstalledApp installedApp = (InstalledApp) installedIterator.next();
                        String packageName = installedApp.packageName;
                        installedByPackage.put(packageName, installedApp);
                    }

                    // Both joins take the user apps and the package-keyed map. HiddenLaunchers
                    // gets their results and the app list's evidence source, and its own source
                    // later serves as the fallback evidence for findings.
                    ArrayList joinedApps = AppListJoin.joinEntries(userApps, installedByPackage);
                    ArrayList joinDetails = AppListJoin.joinDetails(userApps, installedByPackage);
                    HiddenLaunchers launcher = new HiddenLaunchers(joinedApps, appList.source, joinDetails);
                    // Apps without a visible app drawer icon
                    ArrayList seeded = launcher.appsWithoutLauncher();
                    // A mutable list seeded with the launcher item, so every outcome below starts
                    // with it and later steps can append their evidence items.
                    ArrayList items = ListFactory.mutableListOf(new CheckItem[] { launcher.buildItem(false) });
                    // With no hidden apps there is nothing to correlate, so the check passes
                    // before either dumpsys command runs.
                    if (seeded.isEmpty()) {
                        return new Outcome(
                            CheckStatus.PASS,
                            "Every app you installed has a visible app drawer icon",
                            items,
                            null
                        );
                    }

                    // Query running services via dumpsys activity services
                    DumpList serviceList = null;
                    // Arrays.copyOf hands the dump call a fresh array, so nothing the callee does
                    // to it reaches the shared static serviceKeys.
                    String[] keyCopy = Arrays.copyOf(serviceKeys, serviceKeys.length);
                    InstalledAppsResult servicesResult =
                        dumpSource.dumpWithCache("activity", keyCopy);

                    if (!(servicesResult instanceof AppList)) {
                        // serviceList stays null, so hidden apps are judged on app-ops alone and
                        // the check can no longer end in PASS.
                        items.add(HctSolver.unavailableItem(servicesResult, "Running services"));
                    } else {
                        AppList serviceAppList = (AppList) servicesResult;
                        String raw = (String) serviceAppList.apps;
                        ArrayList lines = TextOps.lines(raw);
                        Object parsed;
                        boolean headerFound = false;
                        // Any line whose trimmed text starts with the header is enough. Text
                        // without it is rejected as a whole, before any record is parsed.
                        for (int index = 0; index < lines.size(); index++) {
                            String line = (String) lines.get(index);
                            if (TextMatch.startsWith(TextChecks.trim(line).toString(), "ACTIVITY MANAGER SERVICES")) {
                                headerFound = true;
                                break;
                            }
                        }
                        if (!headerFound) {
                            parsed = new Failure("not the output of dumpsys activity services");
                        } else {
                            // A line scan that holds one open record. A new record header, a
                            // non-blank line indented by fewer than four characters, or the end of
                            // the text closes it and adds it to records.
                            ArrayList records = new ArrayList();
                            int malformed = 0;
                            ServiceRecord current = null;
                            for (int index = 0; index < lines.size(); index++) {
                                String line = (String) lines.get(index);
                                // The open record is saved before the new header is read, so a
                                // record ends where the next one begins.
                                if (TextOps.contains(line, "* ServiceRecord{")) {
                                    if (current != null) {
                                        records.add(current);
                                    }
                                    // matchEntire requires the whole line to fit the pattern;
                                    // groups 1 to 3 give the user id, package name and process
                                    // name.
                                    PatternMatch match = ServiceDumpPatterns.serviceRecord.matchEntire(line);
                                    if (match == null) {
                                        // An unreadable record header also drops the record being built
                                        malformed++;
                                        current = null;
                                        continue;
                                    }
                                    String userIdText = (String) match.groups().get(1);
                                    String packageName = (String) match.groups().get(2);
                                    String process = (String) match.groups().get(3);
                                    int parsedUserId = Integer.parseInt(userIdText);
                                    // Both flags start false and are set only by detail lines of
                                    // this record.
                                    current = new ServiceRecord(parsedUserId, packageName, process, false, false);
                                } else if (!TextChecks.isBlank(line)) {
                                    // Record details are indented by at least four characters
                                    if (line.length() - TextChecks.trimStart(line).toString().length() < 4) {
                                        if (current != null) {
                                            records.add(current);
                                        }
                                        current = null;
                                    } else if (current != null) {
                                        if (TextOps.contains(line, "isForeground=")) {
                                            ServicePattern foregroundPattern = ServiceDumpPatterns.isForeground;
                                            // The flag becomes true only when the captured value
                                            // is exactly "true". The continue keeps the same line
                                            // from also being read for startRequested.
                                            if (foregroundPattern.containsMatchIn(line)) {
                                                PatternMatch match = ServiceDumpPatterns.find(foregroundPattern, line);
                                                current = ServiceRecord.copy(
                                                    current,
                                                    Compare.sameText(match.groups().get(1), "true"),
                                                    false,
                                                    23
                                                );
                                                continue;
                                            }
                                        }
                                        if (TextOps.contains(line, "startRequested=")) {
                                            ServicePattern startPattern = ServiceDumpPatterns.startRequested;
                                            if (startPattern.containsMatchIn(line)) {
                                                PatternMatch match = ServiceDumpPatterns.find(startPattern, line);
                                                // startRequested is set the same way, true only for
                                                // a captured "true".
                                                current = ServiceRecord.copy(
                                                    current,
                                                    false,
                                                    Compare.sameText(match.groups().get(1), "true"),
                                                    15
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                            // Saves the record still open at the end of the text, which no later
                            // line would close.
                            if (current != null) {
                                records.add(current);
                            }
                            // Malformed headers take precedence over an empty list. For example,
                            // two good records and one bad header give "1 service records in an
                            // unexpected format", and the good records are not used.
                            if (malformed > 0) {
                                parsed = new Failure(malformed + " service records in an unexpected format");
                            } else if (records.isEmpty()) {
                                parsed = new Failure("no running services listed");
                            } else {
                                parsed = new ServiceRecordList(records);
                            }
                        }

                        // On success the records and the dump's evidence source become
                        // serviceList, and an item reports the service count.
                        if (parsed instanceof ServiceRecordList) {
                            ServiceRecordList listWithServices = (ServiceRecordList) parsed;
                            EvidenceSource listSource = serviceAppList.source;
                            serviceList = new DumpList(listWithServices.records, listSource);
                            String countText = Formatting.formatPlural("service", listWithServices.records.size());
                            EvidenceSource itemSource = serviceAppList.source;
                            CheckItem servicesItem = new CheckItem(
                                "Running services",
                                countText,
                                itemSource,
                                null,
                                false,
                                null,
                                null,
                                120
                            );
                            items.add(servicesItem);
                        } else if (parsed instanceof Failure) {
                            // serviceList stays null, as when the dump is unavailable, and the
                            // item carries the parse reason instead of a count.
                            Failure failed = (Failure) parsed;
                            EvidenceSource failSource = serviceAppList.source;
                            CheckItem failItem = new CheckItem(
                                "Running services",
                                null,
                                failSource,
                                "unexpected format: ".concat(failed.reason),
                                false,
                                null,
                                null,
                                112
                            );
                            items.add(failItem);
                            serviceList = null;
                        } else {
                            Unreachable.fail();
                            return null;
                        }
                    }

                    // dumpsys appops: recent foreground starts and overlays
                    DumpList appOpList = null;
                    // The app-ops dump is read with no extra arguments and handled like the
                    // services dump: a list on success, an explanatory item otherwise.
                    InstalledAppsResult appopsResult = dumpSource.dumpWithCache("appops");
                    if (!(appopsResult instanceof AppList)) {
                        items.add(HctSolver.unavailableItem(appopsResult, "App-op history"));
                    } else {
                        AppList appopsAppList = (AppList) appopsResult;
                        String text = (String) appopsAppList.apps;
                        // Parsing is left to AppOps.parser; the two result kinds handled here are
                        // an AppOpsList of events and a FailedResult with a reason.
                        AppOpsResult opsResult = (AppOpsResult) AppOps.parser.parse(text);
                        if (opsResult instanceof AppOpsList) {
                            AppOpsList listWithRecords = (AppOpsList) opsResult;
                            EvidenceSource listSource = appopsAppList.source;
                            appOpList = new DumpList(listWithRecords.records, listSource);
                            String countText = Formatting.formatPlural("access record", listWithRecords.records.size());
                            EvidenceSource itemSource = appopsAppList.source;
                            CheckItem opsItem = new CheckItem(
                                "App-op history",
                                countText,
                                itemSource,
                                null,
                                false,
                                null,
                                null,
                                120
                            );
                            items.add(opsItem);
                        } else if (opsResult instanceof FailedResult) {
                            FailedResult failedOps = (FailedResult) opsResult;
                            EvidenceSource failSource = appopsAppList.source;
                            CheckItem failItem = new CheckItem(
                                "App-op history",
                                null,
                                failSource,
                                "unexpected format: ".concat(failedOps.reason),
                                false,
                                null,
                                null,
                                112
                            );
                            items.add(failItem);
                            // A null appOpList also rules out a PASS outcome below.
                            appOpList = null;
                        } else {
                            Unreachable.fail();
                            return null;
                        }
                    }

                    // Current user
                    int userId = context.appUid.intValue() / 100000;
                    Integer currentUser = Integer.valueOf(userId);

                    // Hidden apps with background evidence
                    ArrayList<PendingFinding> activeApps = new ArrayList<>();

                    Iterator seededIterator = seeded.iterator();
                    while (seededIterator.hasNext()) {
                        AppSighting element = (AppSighting) seededIterator.next();
                        // A missing services list is read as empty, so an app can still be flagged
                        // from its app-op events alone.
                        Iterable serviceIterable = serviceList != null ? serviceList.items : null;
                        Iterable emptyItems = EmptyList.ITEMS;
                        if (serviceIterable == null) {
                            serviceIterable = emptyItems;
                        }
                        // Services of this app in the current user that it started or runs in the foreground
                        ArrayList runningRecords = new ArrayList();

                        Iterator recordIterator = serviceIterable.iterator();

                        Object selected;
                        ServiceRecord record;
                        while (recordIterator.hasNext()) {
                            selected = recordIterator.next();
                            record = (ServiceRecord) selected;
                            // A record counts only for the same package, the current user, and a
                            // service that was start-requested or runs in the foreground. Services
                            // with neither flag are left out.
                            if (
                                Compare.sameText(
                                    record.packageName,
                                    element.app.packageName
                                ) &&
                                record.uid == currentUser.intValue() &&
                                    (
                                        record.startRequested || record.foreground
                                    )
                            ) {
                                runningRecords.add(selected);
                            }
                        }
                        // App-op events of this app within the lookback window
                        ArrayList opEvents = new ArrayList();

                        Iterable opIterable = appOpList != null ? appOpList.items : null;
                        if (opIterable == null) {
                            opIterable = emptyItems;
                        }

                        Iterator opIterator = opIterable.iterator();
                        Object next;
                        AppOpEvent event;

                        while (opIterator.hasNext()) {
                            next = opIterator.next();
                            event = (AppOpEvent) next;

                            // Events are matched by package name alone.
                            boolean samePackage = event.packageName.equals(element.app.packageName);
                            if (samePackage) {
                                int comparison = CheckTimings.compare(
                                    event.timestamp,
                                    lookbackDuration
                                );

                                // The event is kept when compare returns zero or less, so the
                                // equal case is included.
                                if (comparison <= 0) {
                                    opEvents.add(next);
                                }
                            }
                        }

                        ReasonList reasonList = ListFactory.newReasonList();
                        boolean foregroundNow = false;
                        // One foreground record is enough for the foreground reason. A started
                        // service yields its own reason only when no record is foreground, so at
                        // most one service reason is added.
                        for (int recordIndex = 0; recordIndex < runningRecords.size(); recordIndex++) {
                            if (((ServiceRecord) runningRecords.get(recordIndex)).foreground) {
                                foregroundNow = true;
                                break;
                            }
                        }
                        if (foregroundNow) {
                            reasonList.add("runs a foreground service now");
                        } else if (!runningRecords.isEmpty()) {
                            reasonList.add("runs a service it started");
                        }

                        // Most recent foreground start
                        ArrayList fgOps = new ArrayList();
                        for (int opIndex = 0; opIndex < opEvents.size(); opIndex++) {
                            Object opEvent = opEvents.get(opIndex);
                            if (((AppOpEvent) opEvent).op.equals("START_FOREGROUND")) {
                                fgOps.add(opEvent);
                            }
                        }
                        // Picks the event whose CheckTimings compares smallest. A single event is
                        // taken without comparison, and on ties the first one found stays, because
                        // it is replaced only when it compares strictly larger.
                        Iterator fgIterator = fgOps.iterator();
                        Object latestStart;
                        if (!fgIterator.hasNext()) {
                            latestStart = null;
                        } else {
                            latestStart = fgIterator.next();
                            if (fgIterator.hasNext()) {
                                CheckTimings smallestAge = new CheckTimings(((AppOpEvent) latestStart).timestamp);
                                do {
                                    Object candidate = fgIterator.next();
                                    CheckTimings candidateAge = new CheckTimings(((AppOpEvent) candidate).timestamp);
                                    if (smallestAge.compareTo(candidateAge) > 0) {
                                        smallestAge = candidateAge;
                                        latestStart = candidate;
                                    }
                                } while (fgIterator.hasNext());
                            }
                        }
                        AppOpEvent startEvent = (AppOpEvent) latestStart;
                        if (startEvent != null) {
                            // Reasons keep a fixed order: service first, then foreground start,
                            // then overlay, which is also their order in the joined detail text.
                            reasonList.add("started a foreground service ".concat(CharValues.formatTime(startEvent.timestamp)));
                        }

                        // Most recent overlay
                        ArrayList overlayOps = new ArrayList();
                        for (int opIndex = 0; opIndex < opEvents.size(); opIndex++) {
                            Object opEvent = opEvents.get(opIndex);
                            if (((AppOpEvent) opEvent).op.equals("SYSTEM_ALERT_WINDOW")) {
                                overlayOps.add(opEvent);
                            }
                        }
                        // Same selection as for foreground starts, here over the
                        // SYSTEM_ALERT_WINDOW events.
                        Iterator overlayIterator = overlayOps.iterator();
                        Object latestOverlay;
                        if (!overlayIterator.hasNext()) {
                            latestOverlay = null;
                        } else {
                            latestOverlay = overlayIterator.next();
                            if (overlayIterator.hasNext()) {
                                CheckTimings smallestAge = new CheckTimings(((AppOpEvent) latestOverlay).timestamp);
                                do {
                                    Object candidate = overlayIterator.next();
                                    CheckTimings candidateAge = new CheckTimings(((AppOpEvent) candidate).timestamp);
                                    if (smallestAge.compareTo(candidateAge) > 0) {
                                        latestOverlay = candidate;
                                        smallestAge = candidateAge;
                                    }
                                } while (overlayIterator.hasNext());
                            }
                        }
                        AppOpEvent overlayEvent = (AppOpEvent) latestOverlay;
                        if (overlayEvent != null) {
                            reasonList.add("drew over other apps ".concat(CharValues.formatTime(overlayEvent.timestamp)));
                        }

                        ReasonList reasons = ListFactory.build(reasonList);
                        PendingFinding finding;
                        // An app with no reason from either dump gets no finding and is left out
                        // of the result.
                        if (reasons.isEmpty()) {
                            finding = null;
                        } else {
                            // Evidence source: the services dump when a service runs, else the app-ops dump
                            DumpList evidenceList;
                            // Running records come only from serviceList and op reasons only from
                            // appOpList, so the chosen list is non-null here; launcher.source is
                            // used only when its source is null.
                            if (!runningRecords.isEmpty()) {
                                evidenceList = serviceList;
                            } else {
                                evidenceList = appOpList;
                            }
                            EvidenceSource evidenceSource;
                            if (evidenceList == null || (evidenceSource = (EvidenceSource) evidenceList.source) == null) {
                                evidenceSource = launcher.source;
                            }
                            // Reasons are joined with ", ", for example "runs a service it
                            // started, drew over other apps " followed by the formatted time.
                            String detail = CollectionOps.joinToString(reasons, ", ", null, null, null, 62);
                            finding = new PendingFinding(element, evidenceSource, detail);
                        }
                        if (finding != null) {
                            activeApps.add(finding);
                        }
                    }

                    // Findings are sorted once, and both loops below walk the same sorted order,
                    // so sightings and finding items line up.
                    Iterable sortedFindings = CollectionOps.sortedWith(activeApps, new Comparators((byte) 20));
                    ArrayList sightings = new ArrayList(CollectionUtils.sizeOf(sortedFindings));
                    for (PendingFinding finding : (Iterable<PendingFinding>) sortedFindings) {
                        sightings.add(finding.sighting);
                    }
                    // FindingSummary.classify sees every sighting that has a finding. Its
                    // flaggedApps marks individual items, and its reportedApps decides the FAIL
                    // outcome.
                    AppPartition summary = FindingSummary.classify(context, sightings);
                    ArrayList findingItems = new ArrayList(CollectionUtils.sizeOf(sortedFindings));
                    for (PendingFinding finding : (Iterable<PendingFinding>) sortedFindings) {
                        AppSighting sighting = finding.sighting;
                        EvidenceSource findingSource = finding.source;
                        String detail = finding.detail;
                        // The flag argument comes from flaggedApps, and the level from the
                        // sighting's own findingLevel.
                        findingItems.add(sighting.findingItem(
                            "Runs in the background",
                            findingSource,
                            detail,
                            summary.flaggedApps.contains(sighting),
                            sighting.findingLevel(),
                            true
                        ));
                    }
                    Lists.appendAll(findingItems, items);
                    ArrayList reportedApps = summary.reportedApps;
                    // Any reported app fails the check, with a severity from FindingSummary, even
                    // when one dump could not be read.
                    if (!reportedApps.isEmpty()) {
                        String message = Strings.concat(
                            Formatting.formatPlural("hidden app", reportedApps.size()),
                            " running in the background: ",
                            FindingSummary.describe(reportedApps)
                        );
                        Severity severity = FindingSummary.severity(reportedApps);
                        return new Outcome(CheckStatus.FAIL, message, items, severity);
                    }
                    // PASS needs both dumps to have been parsed; otherwise the result is UNKNOWN.
                    if (serviceList != null && appOpList != null) {
                        String message = summary.summary("No hidden app runs in the background", "run in the background", "hidden apps");
                        return new Outcome(CheckStatus.PASS, message, items, null);
                    }
                    // Names each unread source; with both null the message is "No hidden app was
                    // seen running, but running services and the app-ops history could not be
                    // read".
                    String message = Strings.concat(
                        "No hidden app was seen running, but ",
                        CollectionOps.joinToString(
                            ListFactory.listOfNotNull(new String[] {
                                serviceList == null ? "running services" : null,
                                appOpList == null ? "the app-ops history" : null
                            }),
                            " and ",
                            null,
                            null,
                            null,
                            62
                        ),
                        " could not be read"
                    );
                    return new Outcome(CheckStatus.UNKNOWN, message, items, null);
                }
            }
            // Reached when the installed apps are not an AppList or their list is null; neither
            // dump is read in that case.
            List items = ListFactory.listOf(HctSolver.unavailableItemWithLevel(installedResult, "Installed apps", DescriptionStyle.PLAIN));
            return new Outcome(
                CheckStatus.UNKNOWN,
                "The installed apps could not be read, so where each app came from is unknown",
                items,
                null
            );
        } else if (!(apps instanceof Unavailable)) {
            // A Failed result keeps its reason in the message; any other kind that is not
            // Unavailable reaches Unreachable.fail.
            if (apps instanceof Failed) {
                Failed failedApps = (Failed) apps;
                String message = Strings.concat("The app list could not be read (", failedApps.reason, ")");
                List items = Strings.unavailableItems(apps, "User apps");
                return new Outcome(
                    CheckStatus.UNKNOWN,
                    message,
                    items,
                    null
                );
            }

            Unreachable.fail();
            return null;
        }

        // Unavailable means the list cannot be had on this device at all, so the check reports
        // UNSUPPORTED rather than UNKNOWN.
        Unavailable unavail = (Unavailable) apps;
        String message = Strings.concat("The app list is not available on this device (", unavail.reason, ")");
        List items = Strings.unavailableItems(apps, "User apps");
        return new Outcome(
            CheckStatus.UNSUPPORTED,
            message,
            items,
            null
        );
    }

    /**
     * Arguments for the activity dump; only copies of this array are passed on.
     */
    public static final String[] serviceKeys = new String[] { "services" };
    public static final long lookbackDuration;

    static {
        // Seven days, used both in the description text and as the limit for app-op events.
        lookbackDuration = ColorResources.duration(7, TimeUnitKind.DAYS);
    }
}
