package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's collectionSizeOrDefault(10) under the name AuditCheck uses. */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
