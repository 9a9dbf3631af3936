package unnamed;

/** Stand-in for kotlin's collection functions (CollectionsKt) under a shrunk name. */
public final class em {
    private em() {
    }

    /** joinToString(separator, prefix, postfix, transform), defaults chosen by mask. */
    public static String o0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, xc0 transform, int mask) {
        return Joining.join(items, separator, prefix, postfix, transform, mask);
    }
}
