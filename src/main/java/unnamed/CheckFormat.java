package unnamed;

import java.util.List;

/** The count and list phrases of Formatting under the name RootIntegrityCheck uses. */
public final class CheckFormat {
    private CheckFormat() {
    }

    public static String formatCount(int count, String singular, String plural) {
        return Formatting.formatCount(count, singular, plural);
    }

    public static String formatPlural(String word, int count) {
        return Formatting.formatPlural(word, count);
    }

    public static String formatList(int maxShown, List items) {
        return Formatting.formatListWithOverflow(maxShown, items);
    }
}
