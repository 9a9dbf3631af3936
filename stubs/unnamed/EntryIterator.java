package unnamed;

import java.util.Iterator;
import java.util.List;

/** Stand-in for kotlin's list iterator (kind 0: over an enum's entries) under the name the files use. */
public final class EntryIterator implements Iterator {
    public final byte kind;
    private final List list;
    private int index;

    public EntryIterator(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(index++);
    }
}
