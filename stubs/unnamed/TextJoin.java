package unnamed;

/** Stand-in for kotlin's string templates under the name the files use. */
public final class TextJoin {
    private TextJoin() {
    }

    /** Kotlin's string concatenation of two strings ("null" for a null one). */
    public static String join(String first, String second) {
        return String.valueOf(first) + second;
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

    /** prefix + the items joined with ", " + suffix. */
    public static String join(String prefix, java.util.List items, String suffix) {
        StringBuilder text = new StringBuilder(prefix);
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(items.get(i));
        }
        return text.append(suffix).toString();
    }
}
