/*
 * An always-empty list; unlike kotlin's EmptyList, it is not Serializable.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for kotlin's EmptyList under the name AuditCheck uses. */
public final class NoItems extends AbstractList implements RandomAccess {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
