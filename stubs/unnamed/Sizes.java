package unnamed;

/** Stand-in for kotlin's collectionSizeOrDefault under the name the files use. */
public final class Sizes {
    private Sizes() {
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionUtils.sizeOrDefault(items);
    }
}
