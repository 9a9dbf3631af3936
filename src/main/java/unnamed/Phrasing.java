package unnamed;

/** Count and time-span wording under the names HiddenAppScreenCheck gives it. */
public final class Phrasing {
    private Phrasing() {
    }

    /** "3 hours", "2 days" (under an hour: "less than an hour"). */
    public static String describeSpan(long duration) {
        return Formatting.formatIdleDuration(duration);
    }

    public static String countOf(String word, int count) {
        return Formatting.formatPlural(word, count);
    }
}
