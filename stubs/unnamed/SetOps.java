package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in for kotlin's Set minus functions under the name AuditCheck uses. */
public final class SetOps {
    private SetOps() {
    }

    /** set - element. */
    public static LinkedHashSet minusElement(Iterable set, Object element) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : set) {
            result.add(item);
        }
        result.remove(element);
        return result;
    }

    /** set - elements. */
    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }
}
