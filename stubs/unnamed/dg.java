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
}
