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
}
