package unnamed;

import java.util.Iterator;

/** Stand-in for iterating a kotlin Sequence under the name the files use. */
public final class SequenceIterator implements Iterator {
    private final Iterator source;

    public SequenceIterator(kotlin.sequences.Sequence sequence) {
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
