package unnamed;

import java.util.List;

/** Count and list wording under the name the storage checks use (see Formatting). */
public final class Wording {
    private Wording() {
    }

    /** "1 card is" / "3 cards are": the count with the singular or plural phrase. */
    public static String plural(int count, String singular, String plural) {
        return Formatting.formatCount(count, singular, plural);
    }

    /** "A and B", or "A, B and 2 more" past maxShown names. */
    public static String joinNames(int maxShown, List names) {
        return Formatting.formatListWithOverflow(maxShown, names);
    }
}
