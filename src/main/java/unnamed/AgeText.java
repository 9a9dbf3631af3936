package unnamed;

/** How long ago something happened, for the app-inventory rows: "less than an hour ago", "3 hours ago", "2 days ago". */
public final class AgeText {
    private AgeText() {
    }

    public static String ago(long age) {
        return Formatting.formatIdleDuration(age) + " ago";
    }
}
