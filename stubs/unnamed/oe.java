package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Stand-in for kotlin's array functions (ArraysKt) under a shrunk name. */
public final class oe {
    private oe() {
    }

    /** toSet(): the array's elements in order, once each. */
    public static Set X(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** firstOrNull(). */
    public static Object R(Object[] elements) {
        return ArraysKt.firstOrNull(elements);
    }
}
