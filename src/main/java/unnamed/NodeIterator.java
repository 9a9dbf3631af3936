/*
 * An iterator with two modes chosen by the constructor. Mode 0 walks a MapBuilder's entries
 * through a BuilderEntriesIterator and delegates remove to it. Mode 1 walks a PathData's nodes
 * list and rejects remove. Each method switches on mode, and any value besides 0 acts as mode 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class NodeIterator implements Iterator, ReadOnlyMarker {
    public final Iterator delegate;
    public final byte mode;

    public NodeIterator(final MapBuilder builder) {
        this.mode = (byte) 0;
        // Eight MutableEntryIterator helpers, each bound to this iterator, are handed to the
        // builder walker.
        final ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new MutableEntryIterator(this);
        }
        this.delegate = new BuilderEntriesIterator(builder, iterators);
    }

    public NodeIterator(final PathData path) {
        this.mode = (byte) 1;
        this.delegate = path.nodes.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Mode 0 reads the walker's hasMore field instead of calling a method.
                return ((BuilderEntriesIterator) this.delegate).hasMore;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry) ((BuilderEntriesIterator) this.delegate).next();
            default:
                return (VectorNode) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((BuilderEntriesIterator) this.delegate).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
