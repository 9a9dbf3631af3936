package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's lineSequence() iterator under the name AuditCheck uses. */
public final class LineIterator implements Iterator {
    private final Iterator lines;

    public LineIterator(String text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public Object next() {
        return lines.next();
    }
}
