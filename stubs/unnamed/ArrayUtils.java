package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Stand-in for kotlin's array functions (ArraysKt) under the name ActionTask uses. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** toSet(): a LinkedHashSet in array order. */
    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }
}
