package unnamed;

/** Stand-in for shrunk string-building helpers. */
public final class sv0 {
    private sv0() {
    }

    public static String f(String first, Object second) {
        return first + second;
    }

    /** prefix + number + suffix. */
    public static String d(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
