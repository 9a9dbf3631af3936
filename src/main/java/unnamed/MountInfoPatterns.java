package unnamed;

/** mountinfo writes a space, tab, newline or backslash in a path as a backslash and three octal digits. */
public final class MountInfoPatterns {
    private MountInfoPatterns() {
    }

    /** Group 1 is the octal code. */
    public static final RegexPattern OCTAL_ESCAPES = new RegexPattern("\\\\([0-7]{3})");
}
