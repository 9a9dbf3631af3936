package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in for kotlin's setOf under the names the files use. */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** setOf(elements). */
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /** setOf(element). */
    public static Set of(Object element) {
        return SetsKt.setOf(element);
    }
}
