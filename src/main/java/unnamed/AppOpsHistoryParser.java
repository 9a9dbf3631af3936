package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * Reads the access history that `dumpsys appops` prints under each package's ops:
 * "Access: [bg-s] 2024-05-01 10:00:00.123 (-2d3h4m5s6ms)" lines, each an access by the package
 * to the op above it, in the uid state in brackets, the given time ago. Rejected attempts
 * ("Reject:" lines) are not accesses and are left out.
 */
public final class AppOpsHistoryParser {
    static final Pattern ACCESS_LINE = Pattern.compile("^[ \\t]*Access: \\[([a-z]+)(?:-[a-z]+)?\\][^(]*\\((-[0-9dhms]+)\\).*$");
    static final Pattern AGE_PART = Pattern.compile("(\\d+)(ms|d|h|m|s)");

    /** AppOpsHistory with every access read, or FailedResult when the dump lists no app or an access line can't be read. */
    public Object parse(String output) {
        ArrayList records = new ArrayList();
        LinkedHashSet packages = new LinkedHashSet();
        String packageName = null;
        String op = null;
        int unreadable = 0;
        String firstUnreadable = null;
        boolean uidSeen = false;
        for (String line : output.split("\\r?\\n")) {
            if (AppOpsParser.UID_LINE.nativePattern.matcher(line).matches()) {
                uidSeen = true;
                packageName = null;
                op = null;
                continue;
            }
            Matcher pkg = AppOpsParser.PACKAGE_LINE.nativePattern.matcher(line);
            if (pkg.matches()) {
                packageName = pkg.group(1);
                packages.add(packageName);
                op = null;
                continue;
            }
            Matcher opLine = AppOpsParser.OP_LINE.nativePattern.matcher(line);
            if (opLine.find()) {
                op = opLine.group(1);
                continue;
            }
            if (!line.trim().startsWith("Access:") || packageName == null || op == null) {
                continue;
            }
            Matcher access = ACCESS_LINE.matcher(line);
            Long age = access.matches() ? ageOf(access.group(2)) : null;
            if (age == null) {
                unreadable++;
                if (firstUnreadable == null) {
                    firstUnreadable = StringsKt.trim(line).toString();
                }
                continue;
            }
            records.add(new AppOpRecord(op, access.group(1), age, packageName));
        }
        if (!uidSeen) {
            return new FailedResult("no per-app section in the output");
        }
        if (unreadable > 0) {
            return new FailedResult(unreadable + " access lines in an unexpected format, the first: \"" + firstUnreadable + "\"");
        }
        return new AppOpsHistory(records, packages.size());
    }

    /** "-2d3h4m5s6ms" as a duration (a duration Long, see s50); null when it doesn't read. */
    static Long ageOf(String text) {
        String rest = text.substring(1);
        Matcher part = AGE_PART.matcher(rest);
        long nanos = 0;
        int end = 0;
        while (part.find()) {
            if (part.start() != end) {
                return null;
            }
            long value = Long.parseLong(part.group(1));
            String unit = part.group(2);
            TimeUnitKind kind = unit.equals("d") ? TimeUnitKind.DAYS : unit.equals("h") ? TimeUnitKind.HOURS
                    : unit.equals("m") ? TimeUnitKind.MINUTES : unit.equals("s") ? TimeUnitKind.SECONDS : TimeUnitKind.MILLISECONDS;
            nanos += ColorResources.toDuration(value, kind);
            end = part.end();
        }
        return end == rest.length() && end > 0 ? nanos : null;
    }
}
