package unnamed;

/** Stand-in for the toString helpers of Kotlin value classes under the name the files use. */
public final class Formats {
    private Formats() {
    }

    /** prefix + value + suffix. */
    public static String enclose(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** first + second (a string template's concatenation). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
