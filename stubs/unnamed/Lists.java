package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's addAll(elements) under the name the files use: adds items to target. */
public final class Lists {
    private Lists() {
    }

    public static boolean appendAll(Iterable items, Collection target) {
        return CollectionsKt.addAll(target, items);
    }
}
