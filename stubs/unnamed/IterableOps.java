package unnamed;

/** Stand-in for kotlin's collectionSizeOrDefault under the name the files use. */
public final class IterableOps {
    private IterableOps() {
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionUtils.sizeOrDefault(items);
    }

    /** toList(). */
    public static java.util.List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
