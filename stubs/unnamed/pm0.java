package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for kotlin's lineSequence iterator under a shrunk name: the lines of a text (split at \n, \r\n, \r). */
public final class pm0 implements Iterator<String> {
    private final CharSequence text;
    private int next;

    public pm0(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return next <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = next;
        while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        String line = text.subSequence(next, end).toString();
        next = end < text.length() && text.charAt(end) == '\r' && end + 1 < text.length() && text.charAt(end + 1) == '\n' ? end + 2 : end + 1;
        return line;
    }
}
