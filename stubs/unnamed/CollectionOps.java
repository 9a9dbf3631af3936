package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's collection functions (CollectionsKt) under the name the files use. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** distinct(). */
    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** joinToString(separator, prefix, postfix, transform), defaults chosen by mask. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, xc0 transform, int mask) {
        return Joining.join(items, separator, prefix, postfix, transform, mask);
    }

    /** plus(element). */
    public static ArrayList plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items);
        result.add(element);
        return result;
    }

    /** sortedWith(comparator). */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }


    /** plus(elements): a new list of items followed by elements. */
    public static java.util.ArrayList plus(java.util.Collection items, Iterable elements) {
        java.util.ArrayList result = new java.util.ArrayList(items);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    /** to.addAll(elements). */
    public static boolean addAll(Iterable elements, Collection to) {
        return kotlin.collections.CollectionsKt.addAll(to, elements);
    }
}
