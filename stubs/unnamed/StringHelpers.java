package unnamed;

/** Stand-in for kotlin string and hash helpers under the names the files use. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static int mixHash(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** kotlin's String.replace(oldValue, newValue). */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** The same fold as mixHash, under the name DeviceFact calls. */
    public static int combineHash(int hash, int factor, String value) {
        return mixHash(hash, factor, value);
    }
}
