package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in for kotlin's setOf(element) under the name the files use. */
public final class SingleSets {
    private SingleSets() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
