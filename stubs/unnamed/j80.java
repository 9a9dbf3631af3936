package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Stand-in for kotlin's EnumEntries under its shrunk name: an enum's constants as a read-only list. */
public final class j80<E> extends AbstractList<E> implements RandomAccess {
    private final Object[] items;

    public j80(List<? extends E> items) {
        this.items = items.toArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
