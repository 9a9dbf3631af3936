package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for kotlin's listOf under the name the files use. */
public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }
}
