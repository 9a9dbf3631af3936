package unnamed;

import java.util.Collection;

/** Stand-in for kotlin's collectionSizeOrDefault under a shrunk name: b0 is a collection's size, else 10. */
public final class fm {
    private fm() {
    }

    public static int b0(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
