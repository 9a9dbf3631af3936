/*
 * Read-only Map.Entry that pairs a tl0 key with a wl0 value and also carries next and prev
 * references and a removed flag; this class never reads those three fields itself. Keys are
 * compared with equals but values by identity, and any attempt to change the value throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry, og0 {
    public LinkedEntry next;
    public LinkedEntry prev;
    public boolean removed;
    public final wl0 value;
    public final tl0 key;

    public LinkedEntry(tl0 key, wl0 value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinkedEntry) {
            LinkedEntry linkedEntry = (LinkedEntry) obj;
            // Equal keys are not enough: the value must be the very same instance, so equal but
            // distinct values make the entries differ.
            if (this.key.equals(linkedEntry.key) && this.value == linkedEntry.value) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // Value hash plus 31 times key hash; e.g. key hash 2 and value hash 5 give 67.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // Every caller trying to write through the entry gets UnsupportedOperationException, even
        // when passing the current value.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ')';
    }
}
