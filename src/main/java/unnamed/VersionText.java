package unnamed;

/** Shortens a root manager's version answer for display. */
public final class VersionText {
    private VersionText() {
    }

    /**
     * "27.0:MAGISK:R" as `magisk -v` prints it gives "27.0": the text before the first colon,
     * trimmed and cut to 40 characters; null when nothing is left.
     */
    public static String format(String answer) {
        String version = answer.trim();
        int colon = version.indexOf(':');
        if (colon >= 0) {
            version = version.substring(0, colon).trim();
        }
        if (version.length() > 40) {
            version = version.substring(0, 40);
        }
        return version.isEmpty() ? null : version;
    }
}
