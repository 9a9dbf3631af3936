package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for kotlin's EnumEntries (an enum's `entries`): a read-only list of an enum's
 * constants. The files give it several names, each a subclass.
 */
public class EnumValues extends AbstractList implements RandomAccess {
    private final Object[] values;

    public EnumValues(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
