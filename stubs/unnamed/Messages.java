package unnamed;

/** Stand-in for kotlin's string concatenation helper under the name the files use. */
public final class Messages {
    private Messages() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
