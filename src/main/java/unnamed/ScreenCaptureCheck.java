/*
 * Reports whether Android's MediaProjection service holds an active screen capture session.
 * produce reads the media_projection dump through the SimInfoReader, normalises its lines and
 * accepts only the exact three-line layout it expects; any other text becomes an UNKNOWN outcome
 * through unrecognized. A recognised session line passes when there is no session or only a
 * presentation session. Any other recognised session fails and names the capturing package, using
 * a display label taken from the AppInfoSource. getScope returns the CheckSpec built in the
 * constructor unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScreenCaptureCheck implements ResultProducer {
    /**
     * Group 1 captures a dotted package name and group 2 the session type, so a line such as
     * "(a.b_c, uid=10): TYPE_MIRRORING" gives "a.b_c" and "TYPE_MIRRORING".
     */
    public static final RegexPattern SESSION_PATTERN;
    public final SimInfoReader commandRunner;
    public final CheckSpec finding;
    public final AppInfoSource packageResolver;

    public ScreenCaptureCheck(SimInfoReader simInfoReader, AppInfoSource appInfoSource) {
        this.commandRunner = simInfoReader;
        this.packageResolver = appInfoSource;
        Object idPattern = CheckSpec.ID_PATTERN;
        this.finding = new CheckSpec("SUSP-5105", CheckCategory.SUSPICIOUS_APPS, "Active screen capture", Severity.WARNING, "This checks Android's MediaProjection service for a screen capture session during the scan. It can see sessions for the whole screen or a single app, including when Kestrova is off screen. A session can be used to record or share the screen. Capture methods outside this service are beyond this check.", new Remediation("If you didn't start this, open the notification shade and tap Stop on the recording or sharing notice. If someone asked you to share your screen unexpectedly, end the call.", null, null, null, null, 30), 0, SetFactory.setOf(PrivilegeMethod.DUMP), 0L, "Android's MediaProjection service reports an active screen capture or mirroring session", 320);
    }

    /**
     * Used when the dump was read but its text did not fit the expected layout; the check item
     * carries the dump's source so the unreadable result can still be traced.
     */
    public static Outcome unrecognized(AppList appList) {
        List singletonList3 = ListFactory.singletonList(new CheckItem("MediaProjection", null, appList.source, "unrecognized service output", false, null, null, 112));
        return new Outcome(CheckStatus.UNKNOWN, "Android's screen capture status was unrecognized", singletonList3, null);
    }

    @Override
    public final Object produce(ScanContext scanContext, su continuation) {
        // An empty argument array requests the dump with no extra arguments; only an AppList
        // result carries text that can be parsed below.
        InstalledAppsResult dumpWithCache = this.commandRunner.dumpWithCache("media_projection", new String[0]);
        if (!(dumpWithCache instanceof AppList)) {
            // Any other result, such as a failed read, is turned into a check item by
            // CheckItemMapper and reported as UNKNOWN rather than as a pass.
            List singletonList = ListFactory.singletonList(CheckItemMapper.toCheckItem(dumpWithCache, "MediaProjection"));
            return new Outcome(CheckStatus.UNKNOWN, "Could not read Android's screen capture status", singletonList, null);
        }
        AppList appList = (AppList) dumpWithCache;
        // Lines are trimmed and blank ones are dropped, so indentation and empty lines in the dump
        // do not upset the exact line count and string comparisons that follow.
        ArrayList splitLines = TextLines.splitLines((String) appList.raw);
        ArrayList trimmedLines = new ArrayList(CollectionUtils.sizeOf(splitLines));
        Iterator it = splitLines.iterator();
        while (it.hasNext()) {
            trimmedLines.add(TextUtils.trim((String) it.next()).toString());
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = trimmedLines.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((String) next).length() > 0) {
                arrayList.add(next);
            }
        }
        // Expects the dump header, the section title and a single session line
        if (arrayList.size() == 3 && Compare.same(arrayList.get(0), "MEDIA PROJECTION MANAGER (dumpsys media_projection)") && Compare.same(arrayList.get(1), "Media Projection:")) {
            String str = (String) arrayList.get(2);
            List singletonList2;
            // The literal text "null" on the session line means the service holds no projection.
            if (Compare.same(str, "null")) {
                singletonList2 = ListFactory.singletonList(new CheckItem("MediaProjection", "no active session", appList.source, null, false, null, null, 120));
                return new Outcome(CheckStatus.PASS, "Android reports no active screen capture session", singletonList2, null);
            }
            MatchResult match = SESSION_PATTERN.match(str);
            if (match != null) {
                String str2 = (String) ((MatchGroups) match.groups()).get(1);
                // A presentation session is not counted as capture, so it passes with its own
                // detail text.
                if (Compare.same((String) ((MatchGroups) match.groups()).get(2), "TYPE_PRESENTATION")) {
                    return new Outcome(CheckStatus.PASS, "Android reports no active screen capture session", ListFactory.singletonList(new CheckItem("MediaProjection", "presentation session", appList.source, null, false, null, null, 120)), null);
                }
                // The captured package name is resolved to a label for the summary, and the item
                // shows both, e.g. "Label (a.b_c)", with the package also stored on the item.
                String label = this.packageResolver.resolveLabel(str2);
                String str3 = "Android reports an active capture session from ";
                str3 = str3.concat(label);
                singletonList2 = ListFactory.singletonList(new CheckItem("Capture app", Strings.join(label, " (", str2, ")"), appList.source, null, false, str2, null, 88));
                return new Outcome(CheckStatus.FAIL, str3, singletonList2, null);
            }
        }
        // Reached when the line count is not three, either header differs, or the session line is
        // neither "null" nor a match for the pattern.
        return unrecognized(appList);
    }

    static {
        String str = "\\(([A-Za-z0-9_]+(?:\\.[A-Za-z0-9_]+)*), uid=[0-9]+\\): (TYPE_SCREEN_CAPTURE|TYPE_MIRRORING|TYPE_PRESENTATION)";
        SESSION_PATTERN = new RegexPattern(str);
    }

    @Override
    public final CheckSpec getScope() {
        return this.finding;
    }
}
