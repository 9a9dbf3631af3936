/*
 * Security check that lists apps hidden from the app drawer which brought a screen of their own to
 * the front in the last seven days. produce first settles usage access, and a connected root or
 * other privileged shell can stand in for it. It then reads the app list and the installed apps,
 * joins them by package name and takes the hidden-app findings. For those packages it reads the
 * usage history from Android's UsageStatsManager or by parsing the shell reader's text. Both paths
 * yield a map from package name to AppUsage. The sightings that have usage are sorted, graded and
 * turned into evidence and a PASS, FAIL, UNSUPPORTED or UNKNOWN outcome.
 */
package unnamed;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.time.Duration;
import java.time.Instant;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class HiddenAppScreenCheck implements ResultProducer {
    /**
     * Seven days held as a duration value. It is converted to days for the user texts and to
     * seconds for the start of the history query.
     */
    public static final long HISTORY_WINDOW_DAYS;
    public final PackageQuery appListSource;
    public final AppInfoSource installedAppsSource;
    public final MotionEventHolder context;
    /**
     * Built once in the constructor and returned unchanged by getScope.
     */
    public final CheckSpec rule;

    static {
        HISTORY_WINDOW_DAYS = ColorResources.ofCount(7, TimeUnitKind.DAYS);
    }

    public HiddenAppScreenCheck(PackageQuery appListSource, AppInfoSource installedAppsSource, MotionEventHolder context) {
        this.appListSource = appListSource;
        this.installedAppsSource = installedAppsSource;
        this.context = context;
        TimeUnitKind days = TimeUnitKind.DAYS;
        // The day count in this text comes from HISTORY_WINDOW_DAYS, so changing the window also
        // changes the description.
        String description = "An app without a visible app drawer icon has no screen you open yourself, so when it shows one anyway, it usually opened it by itself: that is how adware shows full-screen ads over other apps. Droynis reads Android's usage history for the last "
                + CheckTimings.convert(HISTORY_WINDOW_DAYS, days)
                + " days and lists hidden apps that brought a screen of their own to the front. It needs usage access: give it to Droynis in Settings \u203a Apps \u203a Special app access \u203a Usage access, or with the ADB tier. With Shizuku or root connected, Droynis reads the history through its shell and needs neither.";
        List intents = ListFactory.listOf(new String[]{"android.settings.MANAGE_APPLICATIONS_SETTINGS",
                "android.settings.USAGE_ACCESS_SETTINGS"});
        Remediation remediation = new Remediation("Uninstall apps listed here unless you opened them yourself, for example a plugin's settings from the app it belongs to. Droynis only reads the history while it scans; to stop that, turn Usage access off for it again.",
                intents, null, null, null, 28);
        long limit = ColorResources.ofCount(30, TimeUnitKind.SECONDS);
        CheckCategory category = CheckCategory.SUSPICIOUS_APPS;
        Severity severity = Severity.WARNING;
        rule = new CheckSpec("SUSP-5003", category, "Hidden apps showing screens", severity, description, remediation, 0, null, limit,
                "an app that hides from the app drawer, or one without an icon from outside an app store, brought its own screen to the front in the last 7 days (critical when it hides and came from outside an app store)",
                192);
    }

    @Override
    public final Object produce(ScanContext scanContext, su continuation) {
        MotionEventHolder context = this.context;
        // Cast without a check: propertyRule must be a PropertyRule, or this throws
        // ClassCastException.
        PropertyRule shellSource = (PropertyRule) context.propertyRule;
        InstalledAppsResult access = context.getUsageAccess();
        AppList granted;
        if (access instanceof AppList) {
            granted = (AppList) access;
        } else {
            granted = null;
        }
        // Without usage access, a connected privileged shell can still read the history
        if (granted == null || !(Boolean) granted.value) {
            // A shell replaces access whether access was refused, unavailable or failed. Root is
            // recorded for a RootShellHost, and the other privileged method for any other shell.
            PrivilegedShell shell = shellSource.getShell();
            if (shell != null) {
                PrivilegeMethod method = shell instanceof RootShellHost ? PrivilegeMethod.ROOT : PrivilegeMethod.SHIZUKU;
                access = new AppList(Boolean.TRUE, new EvidenceSource("Droynis' privileged shell reads the usage history", method));
            }
        }
        // Built once from whichever access value won, and reused as the only evidence by the early
        // exits below.
        CheckItem accessItem = HctSolver.labelled(access, "Usage access", new LabelTransform((byte) 3));
        CheckStatus unknown = CheckStatus.UNKNOWN;
        CheckStatus unsupported = CheckStatus.UNSUPPORTED;
        // Only a granted AppList goes on. A refused AppList gives UNSUPPORTED here, and
        // Unavailable and Failed are handled at the end of the method.
        if (access instanceof AppList) {
            if (!(Boolean) ((AppList) access).value) {
                List evidence = ListFactory.evidenceListOf(accessItem);
                return new Outcome(unsupported,
                        "Needs usage access: turn it on for Droynis in Settings \u203a Apps \u203a Special app access \u203a Usage access",
                        evidence, null);
            }
            // The app list decides which apps are examined. Unavailable and Failed results are
            // turned into outcomes after this block, before any installed-app or usage read.
            InstalledAppsResult readResult = this.appListSource.readState();
            if (readResult instanceof AppList) {
                AppList appList = (AppList) readResult;
                List apps = (List) appList.value;
                InstalledAppsResult installedResult = this.installedAppsSource.getInstalledApps();
                AppList installedState;
                if (installedResult instanceof AppList) {
                    installedState = (AppList) installedResult;
                } else {
                    installedState = null;
                }
                // An installed-apps result that is not an AppList, or that holds a null list,
                // falls through to the UNKNOWN outcome after this block.
                if (installedState != null) {
                    Iterable installed = (List) installedState.value;
                    if (installed != null) {
                        int capacity = CollectionCapacity.capacityFor(CollectionUtils.sizeOf(installed));
                        // Capacity never goes below 16. If two records share a package name, the
                        // map keeps the one seen last.
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        LinkedHashMap byPackage = new LinkedHashMap<>(initialCapacity);
                        for (Object app : installed) {
                            byPackage.put(((InstalledApp) app).packageName, app);
                        }
                        CheckItem[] items = new CheckItem[1];
                        // Apps are joined with their installed records by package name, and apps
                        // with no installed record are passed in separately.
                        HiddenLaunchers hiddenApps = new HiddenLaunchers(Scopes.joinByPackage(apps, byPackage), appList.source,
                                Scopes.missingFrom(apps, byPackage));
                        ArrayList flagged = hiddenApps.getFindings();
                        items[0] = hiddenApps.toItem(false);
                        ArrayList evidence = ListFactory.mutableListOf(items);
                        CheckStatus pass = CheckStatus.PASS;
                        // With no hidden app there is nothing to look up, so the usage history is
                        // never read and the evidence holds only the findings item.
                        if (flagged.isEmpty()) {
                            return new Outcome(pass, "Every app you installed has a visible app drawer icon", evidence, null);
                        }
                        // The scan start fixes both the start of the history window and the age of
                        // each app's last showing.
                        Instant start = scanContext.startedAt.toInstant();
                        HashSet packages = new HashSet<>();
                        int flaggedCount = flagged.size();
                        for (int index = 0; index < flaggedCount; index++) {
                            packages.add(((AppSighting) flagged.get(index)).footprint.packageName);
                        }
                        TimeUnitKind seconds = TimeUnitKind.SECONDS;
                        // The window starts seven days before the scan start. The API query ends
                        // at the current clock, so events after the scan started are included.
                        Instant since = start.minusSeconds(CheckTimings.convert(HISTORY_WINDOW_DAYS, seconds));
                        InstalledAppsResult usageAccess = context.getUsageAccess();
                        AppList usageGranted;
                        if (usageAccess instanceof AppList) {
                            usageGranted = (AppList) usageAccess;
                        } else {
                            usageGranted = null;
                        }
                        InstalledAppsResult history;
                        // Parsed as (granted && value) || no shell. Real usage access uses the API
                        // even when a shell exists, and with no shell the API is the only way. The
                        // shell is used only when access was not really granted, which is the case
                        // where it stood in above. Access is asked for a second time here rather
                        // than reusing the earlier result.
                        if (usageGranted != null && (Boolean) usageGranted.value || shellSource.getShell() == null) {
                            EvidenceSource source = new EvidenceSource("UsageStatsManager.queryEvents(ACTIVITY_RESUMED)", null);
                            try {
                                // appContext is cast to an Android Context. A missing service
                                // gives a Failed history rather than an exception.
                                UsageStatsManager manager = ((Context) context.appContext).getSystemService(UsageStatsManager.class);
                                if (manager == null) {
                                    history = new Failed(source, "no usage stats service");
                                } else {
                                    UsageEvents events = manager.queryEvents(since.toEpochMilli(), System.currentTimeMillis());
                                    if (events == null) {
                                        history = new Failed(source, "no usage history returned");
                                    } else {
                                        // getNextEvent refills this one Event on each turn, so its
                                        // values must be read before the next call.
                                        UsageEvents.Event event = new UsageEvents.Event();
                                        HashMap usage = new HashMap<>();
                                        while (events.hasNextEvent()) {
                                            events.getNextEvent(event);
                                            // 1: an activity came to the foreground
                                            if (event.getEventType() == 1) {
                                                String packageName = event.getPackageName();
                                                if (packageName != null) {
                                                    // Events from packages outside the findings are
                                                    // dropped, so the map only ever holds flagged
                                                    // packages.
                                                    if (!packages.contains(packageName)) {
                                                        packageName = null;
                                                    }
                                                    if (packageName != null) {
                                                        Instant shownAt = Instant.ofEpochMilli(event.getTimeStamp());
                                                        AppUsage previous = (AppUsage) usage.get(packageName);
                                                        AppUsage updated;
                                                        // The first event starts a count of 1, and each
                                                        // later one adds 1 and keeps the latest time.
                                                        // Example: events at 10:00 and then 09:00 for one
                                                        // package give count 2 with lastUsed 10:00, because
                                                        // maxOf keeps the later instant whatever the order.
                                                        if (previous == null) {
                                                            updated = new AppUsage(packageName, 1, Objects.requireNonNull(shownAt));
                                                        } else {
                                                            int count = previous.count + 1;
                                                            Instant lastUsed = previous.lastUsed;
                                                            updated = AppUsage.copy(previous, count,
                                                                    (Instant) CharValues.maxOf(lastUsed, shownAt));
                                                        }
                                                        usage.put(packageName, updated);
                                                    }
                                                }
                                            }
                                        }
                                        history = new AppList(usage, source);
                                    }
                                }
                            } catch (SecurityException e) {
                                // A SecurityException becomes Failed and ends as UNKNOWN. A
                                // LinkageError becomes Unavailable and ends as UNSUPPORTED. Any
                                // other exception becomes Failed.
                                history = new Failed(source, TextParts.join("access denied: ", e.getMessage()));
                            } catch (LinkageError e) {
                                history = new Unavailable(source, Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
                            } catch (Exception e) {
                                history = new Failed(source, Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
                            }
                        } else {
                            long sinceMillis = since.toEpochMilli();
                            PrivilegedShell shell = shellSource.getShell();
                            if (shell != null) {
                                // On success the shell result carries the reader's raw text, which
                                // is parsed below.
                                history = shell.queryUsage(sinceMillis);
                            } else {
                                // Reached only when the shell that was present at the choice above
                                // is gone now.
                                history = new Failed(new EvidenceSource("usage stats service", null),
                                        "neither Shizuku nor root is connected");
                            }
                            if (history instanceof AppList) {
                                AppList output = (AppList) history;
                                EvidenceSource source = output.source;
                                String outputText = (String) output.value;
                                Iterable rawLines = TextUtils.lines(outputText);
                                ArrayList lines = new ArrayList<>(CollectionUtils.sizeOf(rawLines));
                                for (String line : (Iterable<String>) rawLines) {
                                    // Lines are trimmed before the header search, so surrounding
                                    // whitespace cannot hide the header.
                                    lines.add(TextUtils.trim(line).toString());
                                }
                                // The shell reader prints this header before its result lines
                                int markerIndex = lines.indexOf("droynis-usage 1");
                                Object parsed;
                                if (markerIndex >= 0) {
                                    // Only lines after the first header count, so anything printed
                                    // before it is ignored. Empty lines are dropped.
                                    Iterable tail = ListUtils.tail(markerIndex + 1, lines);
                                    ArrayList body = new ArrayList<>();
                                    for (Object line : tail) {
                                        if (((String) line).length() > 0) {
                                            body.add(line);
                                        }
                                    }
                                    int bodySize = body.size();
                                    String errorLine = null;
                                    // The first error= line anywhere in the body wins over all
                                    // result lines, even valid ones that come before it.
                                    for (int index = 0; index < bodySize; index++) {
                                        String line = (String) body.get(index);
                                        if (IntegerParser.startsWith(line, "error=")) {
                                            errorLine = line;
                                            break;
                                        }
                                    }
                                    parse: {
                                        if (errorLine != null) {
                                            // The text after the prefix, cut to 120 characters,
                                            // becomes the failure reason.
                                            parsed = new ParseFailure(TextUtils.truncate(TextUtils.stripPrefix("error=", errorLine), 120));
                                        } else {
                                            HashMap entries = new HashMap<>();
                                            // All or nothing: the first line that fails the
                                            // pattern, the count or the time ends parsing through
                                            // the labelled break, and the entries read so far are
                                            // discarded. A repeated package line replaces the
                                            // earlier entry.
                                            for (int index = 0; index < bodySize; index++) {
                                                String line = (String) body.get(index);
                                                LineMatch match = UsageLineParser.PATTERN.match(line);
                                                if (match == null) {
                                                    parsed = new ParseFailure("an unexpected line: ".concat(TextUtils.truncate(line, 120)));
                                                    break parse;
                                                }
                                                // Group 1 is the package, group 2 the showing count
                                                // and group 3 the last time in epoch milliseconds.
                                                String packageName = (String) match.groupValues().get(1);
                                                String countText = (String) match.groupValues().get(2);
                                                String timeText = (String) match.groupValues().get(3);
                                                Integer count = IntegerParser.parseIntOrNull(countText);
                                                // Example: a count group that does not parse as an
                                                // int, such as one too large for int, fails the
                                                // whole read as an unexpected count.
                                                if (count == null) {
                                                    parsed = new ParseFailure("an unexpected count: ".concat(TextUtils.truncate(line, 120)));
                                                    break parse;
                                                }
                                                Long time = IntegerParser.parseLongOrNull(timeText);
                                                if (time == null) {
                                                    parsed = new ParseFailure("an unexpected time: ".concat(TextUtils.truncate(line, 120)));
                                                    break parse;
                                                }
                                                entries.put(packageName,
                                                        new AppUsage(packageName, count, Objects.requireNonNull(Instant.ofEpochMilli(time))));
                                            }
                                            parsed = new ParsedUsage(entries);
                                        }
                                    }
                                } else {
                                    // No header was found. The non-empty lines are joined with
                                    // spaces and cut to 120 characters, so the failure reason
                                    // shows what the reader printed instead.
                                    ArrayList nonEmpty = new ArrayList<>();
                                    int lineCount = lines.size();
                                    for (int index = 0; index < lineCount; index++) {
                                        Object line = lines.get(index);
                                        if (((String) line).length() > 0) {
                                            nonEmpty.add(line);
                                        }
                                    }
                                    String joined = TextUtils.truncate(ListUtils.joinToString(nonEmpty, " ", null, null, null, 62), 120);
                                    parsed = new ParseFailure(joined.length() == 0 ? "the reader printed nothing"
                                            : "unexpected output: ".concat(joined));
                                }
                                // The shell output can name any package, so the result is cut down
                                // to the flagged packages to match the API path.
                                if (parsed instanceof ParsedUsage) {
                                    ParsedUsage usage = (ParsedUsage) parsed;
                                    AbstractMap hiddenUsage = new LinkedHashMap<>();
                                    for (Map.Entry entry : (Set<Map.Entry>) usage.entries.entrySet()) {
                                        if (packages.contains((String) entry.getKey())) {
                                            hiddenUsage.put(entry.getKey(), entry.getValue());
                                        }
                                    }
                                    history = new AppList(hiddenUsage, source);
                                } else {
                                    if (!(parsed instanceof ParseFailure)) {
                                        Unreachable.fail();
                                        return null;
                                    }
                                    // A parse failure keeps the shell's evidence source, so the
                                    // evidence still says where the text came from.
                                    history = new Failed(source, ((ParseFailure) parsed).message);
                                }
                            } else if (!(history instanceof Unavailable) && !(history instanceof Failed)) {
                                Unreachable.fail();
                                return null;
                            }
                        }
                        // The history item is added whatever its result, before the per-app items.
                        evidence.add(HctSolver.labelled(history, "Usage history read", new FindingsFormatter(flagged, (byte) 1)));
                        Outcome outcome;
                        if (history instanceof AppList) {
                            AppList read = (AppList) history;
                            Map usageByPackage = (Map) read.value;
                            ArrayList seen = new ArrayList<>();
                            // Keeps the flagged sightings, in their order, whose package has at
                            // least one showing, and sorts them afterwards.
                            for (int index = 0; index < flaggedCount; index++) {
                                Object sighting = flagged.get(index);
                                if (usageByPackage.containsKey(((AppSighting) sighting).footprint.packageName)) {
                                    seen.add(sighting);
                                }
                            }
                            List sorted = ListUtils.sortedWith(seen, new SightingOrder((byte) 21));
                            // Grading over the sorted sightings supplies the critical set used for
                            // each item and the flagged list that decides between PASS and FAIL.
                            GradeResult grades = Grading.grade(scanContext, sorted);
                            for (AppSighting sighting : (List<AppSighting>) sorted) {
                                // Every sorted sighting has an entry here, because seen kept only
                                // packages present in the map.
                                AppUsage appUsage = (AppUsage) CollectionCapacity.getValue(sighting.footprint.packageName, usageByPackage);
                                // The age runs from the last showing to the scan start and is
                                // rebuilt from whole seconds plus nanoseconds.
                                Duration elapsed = Duration.between(appUsage.lastUsed, start);
                                long elapsedValue = CheckTimings.plus(ColorResources.ofLongCount(elapsed.getSeconds(), seconds),
                                        ColorResources.ofCount(elapsed.getNano(), TimeUnitKind.NANOSECONDS));
                                CheckTimings age = new CheckTimings(elapsedValue);
                                CheckTimings zero = new CheckTimings(0L);
                                // A showing after the scan start gives a negative age. It is
                                // clamped to zero and so reads as within the last hour.
                                if (age.compareTo(zero) < 0) {
                                    age = zero;
                                }
                                long oneHour = ColorResources.ofCount(1, TimeUnitKind.HOURS);
                                long ageValue = age.value;
                                String when;
                                if (CheckTimings.compare(ageValue, oneHour) < 0) {
                                    when = "within the last hour";
                                } else {
                                    when = Phrasing.describeSpan(ageValue).concat(" ago");
                                }
                                int shows = appUsage.count;
                                // Example: count 1 gives "showed a screen once, within the last
                                // hour". Count 3 gives "showed screens 3 times, most recently"
                                // followed by the span phrase and "ago".
                                String detail = shows == 1 ? "showed a screen once, ".concat(when)
                                        : "showed screens " + shows + " times, most recently " + when;
                                evidence.add(sighting.asEvidence("Showed a screen", read.source, detail,
                                        grades.critical.contains(sighting), sighting.origin(), true));
                            }
                            ArrayList graded = grades.flagged;
                            // Items for every sorted sighting are already in the evidence, even
                            // when grading flags none of them and the status is PASS.
                            if (graded.isEmpty()) {
                                String summary = grades.summary("No hidden app showed a screen of its own in the last "
                                        + CheckTimings.convert(HISTORY_WINDOW_DAYS, TimeUnitKind.DAYS) + " days",
                                        "showed screens of their own", "hidden apps");
                                outcome = new Outcome(pass, summary, evidence, null);
                            } else {
                                // The text uses "its" for one graded app and "their" otherwise.
                                // The severity comes from the graded sightings alone.
                                String summary = Strings.concatAll(Phrasing.countOf("hidden app", graded.size()), " showed screens of ",
                                        graded.size() == 1 ? "its" : "their", " own: ", Grading.describe(graded));
                                Severity severity = Grading.severityOf(graded);
                                outcome = new Outcome(CheckStatus.FAIL, summary, evidence, severity);
                            }
                        } else if (history instanceof Unavailable) {
                            // An unavailable history gives UNSUPPORTED and a failed one gives
                            // UNKNOWN. Both keep all the evidence gathered so far.
                            String message = Strings.concat("The usage history is not available on this device (",
                                    ((Unavailable) history).reason, ")");
                            outcome = new Outcome(unsupported, message, evidence, null);
                        } else {
                            if (!(history instanceof Failed)) {
                                Unreachable.fail();
                                return null;
                            }
                            String message = Strings.concat("The usage history could not be read (", ((Failed) history).reason, ")");
                            outcome = new Outcome(unknown, message, evidence, null);
                        }
                        return outcome;
                    }
                }
                // Without a readable installed-apps list, the origin of each app is unknown, so no
                // findings are computed.
                List evidence = ListFactory.evidenceListOf(HctSolver.labelled(installedResult, "Installed apps", DescriptionStyle.PLAIN));
                return new Outcome(unknown, "The installed apps could not be read, so where each app came from is unknown", evidence,
                        null);
            }
            if (readResult instanceof Unavailable) {
                String message = Strings.concat("The app list is not available on this device (", ((Unavailable) readResult).reason, ")");
                List evidence = Strings.evidenceFor(readResult, "User apps");
                return new Outcome(unsupported, message, evidence, null);
            }
            if (readResult instanceof Failed) {
                String message = Strings.concat("The app list could not be read (", ((Failed) readResult).reason, ")");
                List evidence = Strings.evidenceFor(readResult, "User apps");
                return new Outcome(unknown, message, evidence, null);
            }
            Unreachable.fail();
            return null;
        }
        // Access that could not be determined and had no shell to stand in for it: Unavailable
        // gives UNSUPPORTED and Failed gives UNKNOWN.
        if (access instanceof Unavailable) {
            String message = Strings.concat("The usage history is not available (", ((Unavailable) access).reason, ")");
            List evidence = ListFactory.evidenceListOf(accessItem);
            return new Outcome(unsupported, message, evidence, null);
        }
        if (access instanceof Failed) {
            String message = Strings.concat("Usage access could not be checked (", ((Failed) access).reason, ")");
            List evidence = ListFactory.evidenceListOf(accessItem);
            return new Outcome(unknown, message, evidence, null);
        }
        Unreachable.fail();
        return null;
    }

    @Override
    public final CheckSpec getScope() {
        return rule;
    }
}
