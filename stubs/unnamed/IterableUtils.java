package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's addAll under the name the files use. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** destination.addAll(elements). */
    /** toCollection(destination): adds every element and returns the destination. */
    public static Collection addAllTo(Iterable elements, Collection destination) {
        for (Object element : elements) {
            destination.add(element);
        }
        return destination;
    }

    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
