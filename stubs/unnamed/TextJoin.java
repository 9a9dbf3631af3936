package unnamed;

/** Stand-in for kotlin's string templates under the name the files use. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String append(String first, String second) {
        return first + second;
    }

    /** prefix + number + suffix. */
    public static String surround(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
