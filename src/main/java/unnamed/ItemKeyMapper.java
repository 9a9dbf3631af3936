package unnamed;

import java.util.List;

/** Kind 5: a lazy interval's key by index (items(list, key)): the key lambda applied to the list's item at the index. */
public final class ItemKeyMapper implements v70 {
    private final int kind;
    private final v70 keyOf;
    private final List items;

    public ItemKeyMapper(int kind, v70 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object k(Object index) {
        if (kind != 5) {
            throw new IllegalStateException("kind " + kind);
        }
        return keyOf.k(items.get(((Number) index).intValue()));
    }
}
