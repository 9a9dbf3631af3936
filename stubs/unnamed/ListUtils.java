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

    /** joinToString under its shrunk name, with a Consumer1 transform; the mask bits as in joinToString. */
    public static String I0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Consumer1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** intersect(other): the elements of first that other holds, in first's order. */
    public static java.util.LinkedHashSet intersect(java.util.Set first, java.util.Set other) {
        java.util.LinkedHashSet kept = new java.util.LinkedHashSet(first);
        kept.retainAll(other);
        return kept;
    }

    /** dropLast(1). */
    public static List initial(List items) {
        return CollectionsKt.dropLast(items, 1);
    }

    public static Object last(List items) {
        // null for an empty list: ConfigLines tests the result for null (lastOrNull).
        return CollectionsKt.lastOrNull(items);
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

    /** first() (null for an empty list: ConfigLines tests the result for null, so the shrunk name stands for firstOrNull). */
    public static Object first(List items) {
        return CollectionsKt.firstOrNull(items);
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
    public static <T> ArrayList<T> plus(ArrayList<? extends T> items, ArrayList<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>(items);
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
    public static ArrayList plusElement(Collection items, Object element) {
        return new ArrayList(CollectionsKt.plus(items, element));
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


    // --- kotlin collection functions the app-inventory checks call ---

    public static java.util.Set asSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List copyOf(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List snapshot(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static boolean containsItem(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** minus(elements): the items not among elements, in order. */
    public static java.util.ArrayList minus(Iterable items, Iterable elements) {
        java.util.Collection other = CollectionsKt.toSet(elements);
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object item : items) {
            if (!other.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static List without(Iterable items, Iterable elements) {
        return minus(items, elements);
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List sorted(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List sortedBy(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }


    /** sorted() in natural order. */
    public static List sorted(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    /** joinToString under another name; the mask bits as in joinToString. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, xc0 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** lines(). */
    public static List lines(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    /** drop(n): the items after the first n. */
    public static List tail(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    /** contains(element). */
    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** drop(count). */
    public static List drop(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    /** first() of any iterable. */
    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

    /** singleOrNull(). */
    public static Object singleOrNull(List items) {
        return CollectionsKt.singleOrNull(items);
    }

    /** toMutableList(). */
    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }

    /** kotlin's listOf(vararg) under the names the logo's code uses. */
    public static java.util.List O(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    public static java.util.List of(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    /** kotlin's lastIndex. */
    public static int lastIndex(List items) {
        return items.size() - 1;
    }

    /** kotlin's Iterable.toList() under its shrunk name. */
    public static List W0(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** rememberComposableLambda(key, block) under its shrunk name. */
    public static ComposableLambda T(int key, Object block, r80 composer) {
        return new ComposableLambda(key, true, block);
    }
}
