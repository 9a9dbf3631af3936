package unnamed;

import java.util.Iterator;

/** Stand-in for kotlin's asSequence() of a collection (kind 0) under the name the files use. */
public final class ListIterable implements ElementSequence {
    public final Iterable items;
    public final byte kind;

    public ListIterable(Iterable items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
