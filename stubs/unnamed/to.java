package unnamed;

/** Stand-in for kotlin's collection functions (CollectionsKt) under a shrunk name. */
public final class to {
    private to() {
    }

    /** joinToString(separator, prefix, postfix, transform), defaults chosen by mask. */
    public static String I0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, xc0 transform, int mask) {
        return Joining.join(items, separator, prefix, postfix, transform, mask);
    }

    /** dropLast(1). */
    public static java.util.List A0(java.util.List items) {
        return kotlin.collections.CollectionsKt.dropLast(items, 1);
    }

    /** first(). */
    public static Object B0(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** firstOrNull(). */
    public static Object D0(java.util.List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    /** last(). */
    public static Object J0(java.util.List items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    /** lastOrNull(). */
    public static Object K0(java.util.List items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    /** plus(elements). */
    public static java.util.ArrayList M0(java.util.Collection items, Iterable elements) {
        java.util.ArrayList result = new java.util.ArrayList(items);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    /** sorted(). */
    public static java.util.List S0(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    /** distinct(). */
    public static java.util.List y0(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    /** drop(n). */
    public static java.util.List z0(int n, Iterable items) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    /** getOrNull(index). */
    public static Object E0(int index, java.util.List items) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    /** singleOrNull(). */
    public static Object R0(java.util.List items) {
        return kotlin.collections.CollectionsKt.singleOrNull(items);
    }

    /** toSet(). */
    public static java.util.Set Z0(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** plus(element). */
    public static java.util.ArrayList N0(java.util.Collection items, Object element) {
        return new java.util.ArrayList(kotlin.collections.CollectionsKt.plus(items, element));
    }

    /** single(). */
    public static Object Q0(java.util.List items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    /** minus(elements). */
    public static java.util.List L0(Iterable items, Iterable elements) {
        return kotlin.collections.CollectionsKt.minus(items, elements);
    }

    /** contains(element). */
    public static boolean x0(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    /** sortedWith(comparator). */
    public static java.util.List T0(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
