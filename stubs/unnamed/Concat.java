package unnamed;

/** Stand-in for kotlin's string templates under the name the files use. */
public final class Concat {
    private Concat() {
    }

    /** prefix + number + suffix. */
    public static String around(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** first + second. */
    public static String plus(String first, String second) {
        return first + second;
    }
}
