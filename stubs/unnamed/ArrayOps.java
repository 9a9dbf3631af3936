package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Stand-in for kotlin's array functions (toList, setOf) under the name the files use. */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
