/*
 * Base for read-only iterators over part of an Object array. reset points it at a range that stops
 * before end, hasNext compares the cursor with end, remove always throws, and subclasses supply
 * next.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, Cursor2 {
    public Object[] buffer;
    public int pathIndex;
    public int end;

    public ReadOnlyArrayIterator() {
        this.buffer = ArrayHolder.EMPTY.array;
    }

    /**
     * The argument order is array, end, then the starting index.
     */
    public final void reset(Object[] to, int end, int from) {
        this.buffer = to;
        this.end = end;
        this.pathIndex = from;
    }

    @Override
    public final boolean hasNext() {
        return this.pathIndex < this.end;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
