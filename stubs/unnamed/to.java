package unnamed;

/** Stand-in for kotlin's collection functions (CollectionsKt) under a shrunk name. */
public final class to {
    private to() {
    }

    /** joinToString(separator, prefix, postfix, transform), defaults chosen by mask. */
    public static String I0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, xc0 transform, int mask) {
        return Joining.join(items, separator, prefix, postfix, transform, mask);
    }
}
