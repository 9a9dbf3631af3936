package unnamed;

/** Stand-in for shrunk string-building helpers (StringBuilder concatenations). */
public final class u2 {
    private u2() {
    }

    /** prefix + first + middle + second. */
    public static String f(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    /** text + number. */
    public static String h(String text, int value) {
        return text + value;
    }
}
