package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for kotlin's set operators under the name the files use. */
public final class SetMerger {
    private SetMerger() {
    }

    /** Set.minus(element): a new set, in the same order, without the element. */
    public static <T> LinkedHashSet<T> minus(Set<? extends T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(CollectionCapacity.mapCapacity(set.size()));
        boolean removed = false;
        for (T item : set) {
            if (!removed && java.util.Objects.equals(item, element)) {
                removed = true;
                continue;
            }
            result.add(item);
        }
        return result;
    }

    /** union(other): this set's items, then other's, once each. */
    public static LinkedHashSet union(Set first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }


    /** Set.plus(elements). */
    public static java.util.LinkedHashSet plus(java.util.Set set, Iterable elements) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    /** Set.plus(elements): this set's items, then the others', once each. */
    public static LinkedHashSet merge(Set first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }
}
