package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Stand-in for kotlin's EmptySet under a shrunk name: e is the one instance. */
public final class m70 extends AbstractSet {
    public static final m70 e = new m70();

    private m70() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
