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

    /** contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char). */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** removePrefix(prefix). */
    public static String removePrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(delimiters). */
    public static java.util.List split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringBefore(delimiter). */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n). */
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** toBooleanStrictOrNull(): "true" or "false", else null. */
    public static Boolean toBooleanOrNull(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
