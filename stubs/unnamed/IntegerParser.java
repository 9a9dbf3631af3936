package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's string and number functions (StringsKt) under the name the files use. */
public final class IntegerParser {
    private IntegerParser() {
    }

    /** contains(other). */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** contains(other) under another name. */
    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** toIntOrNull(). */
    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toIntOrNull() under another name. */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** startsWith(prefix). */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
