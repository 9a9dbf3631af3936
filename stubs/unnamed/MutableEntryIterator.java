package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for kotlinx.collections.immutable's TrieNodeMutableEntriesIterator under the name
 * NodeIterator makes (parent: that iterator): it walks a buffer of keys and values in pairs, and an
 * entry's setValue writes through to the builder being walked (set by BuilderEntriesIterator).
 */
public class MutableEntryIterator extends ReadOnlyArrayIterator {
    public final Iterator parent;
    public Map builder;

    public MutableEntryIterator(Iterator parent) {
        this.parent = parent;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        Object key = buffer[pathIndex];
        Object value = buffer[pathIndex + 1];
        pathIndex += 2;
        return new AbstractMap.SimpleEntry(key, value) {
            @Override
            public Object setValue(Object newValue) {
                if (builder != null) {
                    builder.put(getKey(), newValue);
                }
                return super.setValue(newValue);
            }
        };
    }
}
