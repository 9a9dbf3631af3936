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

    /** The thread's current snapshot (Snapshot.currentThreadSnapshot), or null. */
    public static fs1 q() {
        return fs1.current();
    }

    /**
     * Snapshot.makeCurrentNonObservable: makes a nested snapshot without a read observer current,
     * so reads in it are not seen; null when the thread has no snapshot to nest in.
     */
    public static fs1 x(fs1 snapshot) {
        if (snapshot == null) {
            return null;
        }
        fs1 nested = snapshot.u(null);
        nested.j();
        return nested;
    }

    /** Snapshot.restoreNonObservable: makes previous current again and disposes the one x made. */
    public static void G(fs1 previous, fs1 nonObservable, xc0 observer) {
        if (nonObservable != null) {
            fs1.q(previous);
            nonObservable.c();
        }
    }

    /** The next character boundary after offset, or -1 at the end. */
    public static int i(String text, int offset) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int next = iterator.following(Math.min(offset, text.length()));
        return next == BreakIterator.DONE ? -1 : next;
    }
}
