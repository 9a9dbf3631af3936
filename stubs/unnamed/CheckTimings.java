package unnamed;

import kotlin.time.DurationUnit;

/** Stand-in for a boxed kotlin.time.Duration under one of the names the files use. */
public final class CheckTimings implements Comparable<CheckTimings> {
    /** The companion object the compiled files touch before using a duration. */
    public static final ClipSpec CLOCK = null;

    /** The duration's value (a Long of nanoseconds, see s50). */
    public final long millis;
    /** The same value under the name HiddenAppScreenCheck reads. */
    public final long value;

    public CheckTimings(long duration) {
        this.millis = duration;
        this.value = duration;
    }

    public static int compareDuration(long first, long second) {
        return s50.c(first, second);
    }

    public static String formatMillis(long duration) {
        return s50.text(duration);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CheckTimings && ((CheckTimings) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return s50.text(millis);
    }


    /** The Duration companion object under the other names the app-inventory checks touch (null here). */
    public static final ClipSpec DEFAULT = null;
    public static final ClipSpec defaultSpec = null;


    public static int compare(long first, long second) {
        return s50.c(first, second);
    }

    public int compareTo(CheckTimings other) {
        return s50.c(millis, other.millis);
    }

    /** The duration in whole units, as text ("7" for 7 days in DAYS). */
    public static String format(long duration, TimeUnitKind unit) {
        return String.valueOf(s50.inWhole(duration, unit.unit));
    }

    public static String format(long duration, DurationUnit unit) {
        return String.valueOf(s50.inWhole(duration, unit));
    }

    public static long convert(long duration, TimeUnitKind unit) {
        return s50.inWhole(duration, unit.unit);
    }

    public static long plus(long first, long second) {
        return first + second;
    }

    /** Kotlin's Duration.Companion under the name AuditCheck reads it by. */
    public static final TimingProfile standard = null;
}
