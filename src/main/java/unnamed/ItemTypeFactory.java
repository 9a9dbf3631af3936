package unnamed;

import java.util.List;

/** Kind 2: a lazy interval's content type by index (items(list) without a contentType): none for the list's item. */
public final class ItemTypeFactory implements v70 {
    private final int kind;
    private final List items;

    public ItemTypeFactory(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object k(Object index) {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        items.get(((Number) index).intValue());
        return null;
    }
}
