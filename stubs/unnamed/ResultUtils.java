package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin's listOf(element) under the name the files use. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** setOf(element). */
    public static java.util.Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
