package unnamed;

/** Stand-in for kotlin.time.Duration under one of the names the files use. */
public final class TimeSpan {
    /** The companion object the compiled files touch before using a duration. */
    public static final ClipSpec Companion = null;

    private TimeSpan() {
    }

    public static String toString_impl(long duration) {
        return s50.text(duration);
    }
}
