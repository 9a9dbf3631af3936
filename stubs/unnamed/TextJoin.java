package unnamed;

/** Stand-in for kotlin's string templates under the name the files use. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
