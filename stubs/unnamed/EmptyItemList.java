package unnamed;

import java.util.AbstractList;

/** Stand-in for kotlin's EmptyList object, used as a value of its own type. */
public final class EmptyItemList extends AbstractList {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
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
