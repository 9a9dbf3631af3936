package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's collection helpers (CollectionsKt__IterablesKt) under a shrunk name. */
public final class uo {
    private uo() {
    }

    /** collectionSizeOrDefault(10). */
    public static int q0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
