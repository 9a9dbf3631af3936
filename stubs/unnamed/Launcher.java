package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's collection functions (CollectionsKt) under the name the files use. */
public final class Launcher {
    private Launcher() {
    }

    /** kotlin's MutableIterable.removeAll(predicate): removes the elements the predicate accepts. */
    public static boolean removeWhere(Object elements, Object predicate) {
        return CollectionsKt.removeAll((Iterable) elements, (kotlin.jvm.functions.Function1) predicate);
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
