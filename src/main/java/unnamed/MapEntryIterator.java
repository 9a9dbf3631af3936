/*
 * Iterator over an IndexedMap that returns itself from next as the Map.Entry for the current
 * index. Entry methods work only after next and before remove; otherwise they report an
 * unsupported operation.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final IndexedMap map;
    public boolean canReturnEntry;
    public int lastIndex;
    public int index;

    public MapEntryIterator(IndexedMap indexedMap) {
        this.map = indexedMap;
        // The end is fixed at size - 1 when the iterator is created, and only remove lowers it.
        // For a size of 3, next visits indices 0, 1 and 2, and after that hasNext is false.
        this.lastIndex = indexedMap.size - 1;
        this.index = -1;
    }

    public final boolean equals(Object obj) {
        if (!this.canReturnEntry) {
            ErrorLog.unsupported("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry other = (Map.Entry) obj;
            if (Compare.equal(other.getKey(), this.map.keyAt(this.index)) && Compare.equal(other.getValue(), this.map.valueAt(this.index))) {
                return true;
            }
        }
        return false;
    }

    public final Object getKey() {
        if (!this.canReturnEntry) {
            ErrorLog.unsupported("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.keyAt(this.index);
    }

    public final Object getValue() {
        if (!this.canReturnEntry) {
            ErrorLog.unsupported("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.valueAt(this.index);
    }

    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    public final int hashCode() {
        if (!this.canReturnEntry) {
            ErrorLog.unsupported("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object keyAt = this.map.keyAt(this.index);
        Object valueAt = this.map.valueAt(this.index);
        // Hashing follows the Map.Entry contract: the key hash XOR the value hash, with null
        // counting as 0.
        return (keyAt != null ? keyAt.hashCode() : 0) ^ (valueAt != null ? valueAt.hashCode() : 0);
    }

    public final Object next() {
        if (!hasNext()) {
            ErrorLog.noSuchElement();
            return null;
        }
        this.index++;
        this.canReturnEntry = true;
        return this;
    }

    public final void remove() {
        if (!this.canReturnEntry) {
            throw new IllegalStateException();
        }
        // Index and end both step back by one, so the next call to next lands on the same index
        // again. For example, removing at index 1 of 3 leaves index 0 and end 1. Clearing the flag
        // blocks a second remove until next is called.
        this.map.removeAt(this.index);
        this.index--;
        this.lastIndex--;
        this.canReturnEntry = false;
    }

    public final Object setValue(Object obj) {
        if (!this.canReturnEntry) {
            ErrorLog.unsupported("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.setValueAt(this.index, obj);
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
