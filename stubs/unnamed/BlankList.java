package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for kotlin's EmptyList under the name ScanChanges uses. */
public final class BlankList extends AbstractList implements RandomAccess, java.io.Serializable {
    /**
     * Without EmptyList's readResolve, deserialization yields new instances.
     */
    public static final BlankList INSTANCE = new BlankList();

    private BlankList() {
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
