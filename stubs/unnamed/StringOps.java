package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's string functions (StringsKt) under the name the files use. */
public final class StringOps {
    private StringOps() {
    }

    /** isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** toBoolean(): true only for "true", ignoring case. */
    public static boolean parseBoolean(String text) {
        return Boolean.parseBoolean(text);
    }

    /** trim(). */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
