package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for kotlin's EmptyList under the name ReportHistoryStore uses. */
public final class EmptyEntries extends AbstractList implements RandomAccess, java.io.Serializable {
    /**
     * Unlike kotlin's EmptyList, which has readResolve, deserialising this stub makes a new
     * instance rather than returning INSTANCE.
     */
    public static final EmptyEntries INSTANCE = new EmptyEntries();

    private EmptyEntries() {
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
