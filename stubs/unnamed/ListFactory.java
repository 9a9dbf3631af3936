package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's list builders under the names the files use. */
public final class ListFactory {
    private ListFactory() {
    }

    /** listOfNotNull(element). */
    public static List singletonOrEmpty(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
