package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator under the
 * name NodeIterator uses. The builder here is one flat level (a MapBuilder), so path[0] walks its
 * keys and values as one buffer; remove() removes the last entry returned from the builder, and the
 * entries' setValue writes to it.
 */
public class BuilderEntriesIterator implements Iterator {
    public final MapBuilder builder;
    public final ReadOnlyArrayIterator[] path;
    public boolean hasMore;
    private Object lastKey;
    private boolean removable;

    public BuilderEntriesIterator(MapBuilder builder, ReadOnlyArrayIterator[] path) {
        this.builder = builder;
        this.path = path;
        Object[] buffer = new Object[builder.size() * 2];
        int i = 0;
        for (Object item : builder.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            buffer[i++] = entry.getKey();
            buffer[i++] = entry.getValue();
        }
        for (ReadOnlyArrayIterator level : path) {
            if (level instanceof MutableEntryIterator) {
                ((MutableEntryIterator) level).builder = builder;
            }
        }
        path[0].reset(buffer, buffer.length, 0);
        hasMore = path[0].hasNext();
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
        Map.Entry entry = (Map.Entry) path[0].next();
        lastKey = entry.getKey();
        removable = true;
        hasMore = path[0].hasNext();
        return entry;
    }

    @Override
    public void remove() {
        if (!removable) {
            throw new IllegalStateException();
        }
        builder.remove(lastKey);
        removable = false;
    }
}
