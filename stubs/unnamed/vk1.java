package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's string functions (StringsKt) under a shrunk name. */
public final class vk1 {
    private vk1() {
    }

    /** take(count). */
    public static String d0(String text, int count) {
        return StringsKt.take(text, count);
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
