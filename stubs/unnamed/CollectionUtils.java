package unnamed;

import java.util.Collection;

/** Stand-in for kotlin's collection helpers under the name the files use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** collectionSizeOrDefault(10): a collection's size, 10 for another iterable. */
    public static int collectionSizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /** collectionSizeOrDefault(10) under another name. */
    public static int sizeHint(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    /** collectionSizeOrDefault(10) under another name. */
    public static int sizeOrDefault(Iterable items) {
        return collectionSizeOrDefault(items);
    }
}
