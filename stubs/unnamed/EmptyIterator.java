package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for kotlin's EmptyIterator under the name the files use: java.util's empty iterator. */
public final class EmptyIterator {
    public static final Iterator INSTANCE = Collections.emptyIterator();

    private EmptyIterator() {
    }
}
