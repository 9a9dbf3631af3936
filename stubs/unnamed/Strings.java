package unnamed;

/** Stand-in for kotlin's string-building helpers under the names the files use. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }
}
