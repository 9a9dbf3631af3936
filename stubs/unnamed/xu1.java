package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's number parsing (StringsKt) under a shrunk name. */
public final class xu1 {
    private xu1() {
    }

    /** toLongOrNull(). */
    public static Long S(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** toIntOrNull(). */
    public static Integer R(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** startsWith(prefix). */
    public static boolean Q(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** toLongOrNull(radix). */
    public static Long T(String text, int radix) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
    }
}
