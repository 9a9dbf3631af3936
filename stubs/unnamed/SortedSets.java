package unnamed;

import java.util.Arrays;
import java.util.TreeSet;

/** Stand-in for kotlin's sortedSetOf under the name the files use. */
public final class SortedSets {
    private SortedSets() {
    }

    public static TreeSet of(Object[] elements) {
        return new TreeSet(Arrays.asList(elements));
    }
}
