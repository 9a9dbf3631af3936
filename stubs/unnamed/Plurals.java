package unnamed;

/** Count phrases under the name some files use (see Formatting). */
public final class Plurals {
    private Plurals() {
    }

    /** "1 singular" or "n plural". */
    public static String format(int count, String singular, String plural) {
        return Formatting.formatCount(count, singular, plural);
    }

    /** "1 word" or "n words". */
    public static String count(String word, int count) {
        return format(count, word, word + "s");
    }
}
