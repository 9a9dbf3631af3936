package unnamed;

import java.text.BreakIterator;

/** Stand-in for shrunk text helpers. */
public final class xu0 {
    private xu0() {
    }

    /** The loaded EmojiCompat, or null: none is configured here. */
    public static r60 t() {
        return null;
    }

    /** The next character boundary after offset, or -1 at the end. */
    public static int i(String text, int offset) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int next = iterator.following(Math.min(offset, text.length()));
        return next == BreakIterator.DONE ? -1 : next;
    }
}
