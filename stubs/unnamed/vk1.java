package unnamed;

/** Stand-in for kotlin's string functions (StringsKt) under a shrunk name. */
public final class vk1 {
    private vk1() {
    }

    /** isBlank. */
    public static boolean V(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    /** trim. */
    public static CharSequence e0(CharSequence text) {
        return text.toString().trim();
    }
}
