package unnamed;

import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.SetsKt;

/** Stand-in for kotlin's set builders (SetsKt) under a shrunk name. */
public final class rv0 {
    private rv0() {
    }

    /** setOf(element). */
    public static Set B(Object element) {
        return SetsKt.setOf(element);
    }

    /** throwOnFailure(result): rethrows the exception a failed kotlin Result holds. */
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** sortedSetOf(elements). */
    public static TreeSet C(Object[] elements) {
        return SetsKt.sortedSetOf((Comparable[]) elements);
    }
}
