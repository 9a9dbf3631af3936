package unnamed;

import java.util.List;

/** Formatting's count and list wording under the names AppCommandCheck gives them. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String inflected(String word, int count) {
        return Formatting.formatPlural(word, count);
    }

    public static String overflowSummary(int maxShown, List items) {
        return Formatting.formatListWithOverflow(maxShown, items);
    }
}
