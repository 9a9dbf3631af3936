package unnamed;

import java.util.Collection;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's collection functions under the names the files use. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * joinToString(separator, prefix, postfix, transform): each set bit of mask (1, 2, 4, 32)
     * takes that argument's default (", ", "", "", none).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, xc0 transform, int mask) {
        return Joining.join(items, separator, prefix, postfix, transform, mask);
    }

    /** dropLast(1). */
    public static List initial(List items) {
        return CollectionsKt.dropLast(items, 1);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** Collection.plus(element): a new list with the element last. */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** distinct(). */
    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** first(). */
    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    /** firstOrNull(). */
    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** getOrNull(index). */
    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** lastOrNull(). */
    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** plus(elements): both lists in order. */
    public static ArrayList plus(ArrayList items, ArrayList elements) {
        ArrayList result = new ArrayList(items);
        result.addAll(elements);
        return result;
    }

    /** plus(elements). */
    public static ArrayList plusAll(Collection items, Iterable elements) {
        ArrayList result = new ArrayList(items);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** plus(element). */
    public static List plusElement(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** single(). */
    public static Object single(List items) {
        return CollectionsKt.single(items);
    }

    /** toSet(). */
    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** joinToString with a transform under the Consumer1 name. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Consumer1 transform, int mask) {
        return Joining.join(items, separator, prefix, postfix, transform == null ? null : transform::invoke, mask);
    }
}
