package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's addAll under the name the files use. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** destination.addAll(elements). */
    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
