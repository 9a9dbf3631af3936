package unnamed;

import java.text.BreakIterator;

/** Stand-in for a shrunk break-iterator wrapper: i is the boundary after an offset, j the one before, -1 for none. */
public final class a01 {
    public final BreakIterator iterator;

    public a01(CharSequence text) {
        this.iterator = BreakIterator.getWordInstance();
        this.iterator.setText(text.toString());
    }

    public final int i(int offset) {
        int next = iterator.following(offset);
        return next == BreakIterator.DONE ? -1 : next;
    }

    public final int j(int offset) {
        int previous = iterator.preceding(offset);
        return previous == BreakIterator.DONE ? -1 : previous;
    }
}
