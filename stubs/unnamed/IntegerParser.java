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
    /** toLongOrNull(radix). */
    public static Long toLongOrNull(String text, int radix) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** startsWith(prefix). */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** toLongOrNull(radix). */
    public static Long parseLong(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    /** toIntOrNull() under another name. */
    public static Integer parseInt(String text) {
        return StringsKt.toIntOrNull(text);
    }


    /** replace(oldValue, newValue), case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }


    /** replace(oldValue, newValue) on a String. */
    public static String replaceText(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** equals(other, ignoreCase = true). */
    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** equals(other, ignoreCase = true) under another name. */
    public static boolean matches(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** A uid printed as a number ("1000"), or null. */
    public static Integer parseUid(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }


    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
