package unnamed;

import java.util.Iterator;

/** Stand-in for a kotlin sequence's iterator under a shrunk name: iterates the sequence given. */
public final class ae0 implements Iterator {
    private final Iterator source;

    public ae0(cz sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
