package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin's list builders (CollectionsKt) under a shrunk name. */
public final class dg {
    private dg() {
    }

    /** listOf(element). */
    public static List e0(Object element) {
        return Collections.singletonList(element);
    }

    /** listOf(elements). */
    public static List f0(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(elements). */
    public static List g0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    /** createListBuilder(). */
    public static List K() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** build() of a list builder. */
    public static List A(List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /** throwCountOverflow(). */
    public static void m0() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
