package unnamed;

/** Stand-in for kotlin's collectionSizeOrDefault under the name the files use. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionUtils.sizeOrDefault(items);
    }
}
