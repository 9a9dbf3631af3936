package unnamed;

import java.util.Collection;

/** Stand-in for kotlin's addAll(Iterable) under a shrunk name: d0 adds each element to the collection. */
public final class jm {
    private jm() {
    }

    public static boolean d0(Iterable elements, Collection target) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }
}
