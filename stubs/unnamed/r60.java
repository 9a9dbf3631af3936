package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for androidx.emoji2's EmojiCompat under its shrunk name. It loads no emoji font: the
 * platform's own emoji are drawn, so it is loaded from the start (load state c = 1; 0 loading,
 * 2 failed). a() is the instance; a is its lock, b the init callbacks waiting for a load, d the main
 * thread's handler that tells them. b(text, offset) gives the start of the emoji at offset, or -1.
 */
public class r60 {
    private static r60 instance;

    public final ReadWriteLock a = new ReentrantReadWriteLock();
    public final Collection<ox> b = new ArrayList<>();
    public volatile byte c = 1;
    public final Handler d = new Handler(Looper.getMainLooper());

    public static synchronized r60 a() {
        if (instance == null) {
            instance = new r60();
        }
        return instance;
    }

    /** The load state. */
    public int c() {
        a.readLock().lock();
        try {
            return c;
        } finally {
            a.readLock().unlock();
        }
    }

    /** The start of the character cluster holding offset when it is an emoji (a pictographic symbol), or -1. */
    public int b(CharSequence text, int offset) {
        if (offset < 0 || offset >= text.length()) {
            return -1;
        }
        BreakIterator clusters = BreakIterator.getCharacterInstance();
        clusters.setText(text.toString());
        int start = clusters.isBoundary(offset) ? offset : clusters.preceding(offset);
        int codePoint = Character.codePointAt(text, start);
        boolean pictographic = Character.getType(codePoint) == Character.OTHER_SYMBOL
                && (codePoint >= 0x1F000 || (codePoint >= 0x2600 && codePoint <= 0x27BF) || (codePoint >= 0x2B00 && codePoint <= 0x2BFF));
        return pictographic ? start : -1;
    }
}
