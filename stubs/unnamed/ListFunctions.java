package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin's list builders (listOf, createListBuilder, build) under the name the files use. */
public final class ListFunctions {
    private ListFunctions() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static ItemListBuilder createListBuilder() {
        return new ItemListBuilder();
    }

    public static ItemListBuilder build(ItemListBuilder builder) {
        return builder;
    }
}
