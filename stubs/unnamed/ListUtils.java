package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's collection functions under the names the files use. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * joinToString(separator, prefix, postfix, transform): each set bit of mask (1, 2, 4, 32)
     * takes that argument's default (", ", "", "", none).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, xc0 transform, int mask) {
        return Joining.join(items, separator, prefix, postfix, transform, mask);
    }

    /** dropLast(1). */
    public static List initial(List items) {
        return CollectionsKt.dropLast(items, 1);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
