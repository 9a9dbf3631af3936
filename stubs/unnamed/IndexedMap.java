/*
 * Keeps entries in insertion order, unlike SimpleArrayMap, which sorts them by key hash code.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for androidx.collection's SimpleArrayMap under the name MapEntryIterator walks: keys and
 * values by index, in insertion order.
 */
public class IndexedMap {
    public int size;
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();

    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object setValueAt(int index, Object value) {
        return values.set(index, value);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        Object old = values.remove(index);
        size = keys.size();
        return old;
    }
}
