package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's MutableCollections (addAll) under a shrunk name: s0 adds items to target. */
public final class yo {
    private yo() {
    }

    public static boolean s0(Iterable items, Collection target) {
        return CollectionsKt.addAll(target, items);
    }
}
