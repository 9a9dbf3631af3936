package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's collection functions (CollectionsKt) under the name the files use. */
public final class Launcher {
    private Launcher() {
    }

    /** destination.addAll(elements). */
    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }


    /** addAll(elements) under the other names the app-inventory checks use: adds items to target. */
    public static boolean addAllTo(Iterable items, java.util.Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }

    public static boolean plus(Iterable items, java.util.Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }

}
