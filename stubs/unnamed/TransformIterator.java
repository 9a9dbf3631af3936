/*
 * Lazily yields the source items whose predicate result equals sendWhen, fetching one ahead; state
 * is -1 unknown, 0 done, 1 ready.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlin's FilteringSequence iterator under the name TransformIterable uses: the items
 * of source for which transform (the predicate) gives skipEmpty (sendWhen).
 */
public final class TransformIterator implements Iterator {
    private final Iterator source;
    private final boolean sendWhen;
    private final Consumer1 predicate;
    private Object nextItem;
    private int state = -1;

    public TransformIterator(TransformIterable sequence) {
        this.source = sequence.source.iterator();
        this.sendWhen = sequence.skipEmpty;
        this.predicate = sequence.transform;
    }

    private void calcNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (Boolean.TRUE.equals(predicate.invoke(item)) == sendWhen) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        nextItem = null;
        state = -1;
        return item;
    }
}
