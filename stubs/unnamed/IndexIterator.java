package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlin's index iterators under the name the files use: over a list from an index
 * (IndexIterator(start, list)), or over the ints first..last (IndexIterator.range); hasMore tells
 * whether next() has an item.
 */
public final class IndexIterator implements Iterator {
    private final List list;
    private final int last;
    private int index;
    public boolean hasMore;

    public IndexIterator(int start, List list) {
        this.list = list;
        this.last = list.size() - 1;
        this.index = start;
        this.hasMore = start <= last;
    }

    private IndexIterator(int first, int last) {
        this.list = null;
        this.last = last;
        this.index = first;
        this.hasMore = first <= last;
    }

    /** The ints first..last. */
    public static IndexIterator range(int first, int last) {
        return new IndexIterator(first, last);
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int current = index++;
        hasMore = index <= last;
        return list == null ? Integer.valueOf(current) : list.get(current);
    }
}
