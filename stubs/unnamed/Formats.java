package unnamed;

/** Stand-in for the toString helpers of Kotlin value classes under the name the files use. */
public final class Formats {
    private Formats() {
    }

    /** prefix + value + suffix. */
    public static String enclose(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
