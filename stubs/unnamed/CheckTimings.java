package unnamed;

/** Stand-in for a boxed kotlin.time.Duration under one of the names the files use. */
public final class CheckTimings {
    /** The companion object the compiled files touch before using a duration. */
    public static final ClipSpec CLOCK = null;

    /** The duration's value (a Long of nanoseconds, see s50). */
    public final long millis;

    public CheckTimings(long duration) {
        this.millis = duration;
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
}
