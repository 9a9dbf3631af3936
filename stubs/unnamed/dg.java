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

    /** createListBuilder(): a ws0, which build() (A) gives back as the list. */
    public static ws0 K() {
        return new ws0();
    }

    /** build() of a ws0 builder: the builder itself. */
    public static ws0 A(ws0 builder) {
        return builder;
    }

    /** mutableListOf(elements). */
    public static java.util.ArrayList h0(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    /** build() of a list builder (dg.K() makes a ws0): the builder itself. */
    public static List A(List builder) {
        return builder;
    }

    /** throwCountOverflow(). */
    public static void m0() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** kotlin's Collection.indices: 0..size-1 (printed as "0..2"). */
    public static kotlin.ranges.IntRange U(java.util.Collection items) {
        return kotlin.collections.CollectionsKt.getIndices(items);
    }
}
