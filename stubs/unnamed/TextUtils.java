package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's string functions under the names the files use. */
public final class TextUtils {
    private TextUtils() {
    }

    /** toBooleanStrictOrNull(): true for "true", false for "false", else null. */
    public static Boolean toBooleanOrNull(String text) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(text);
    }

    /** split(*delimiters). */
    public static java.util.List split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** CharSequence.contains(char). */
    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(char, startIndex, ignoreCase); each set bit of mask (2, 4) takes the default (0, false). */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfterOr(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringBefore(delimiter). */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** CharSequence.trim(). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** toBooleanStrictOrNull(). */
    public static Boolean parseBoolean(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }

    /** take(n): at most the first n characters. */
    public static String truncate(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** lines(). */
    public static java.util.List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** removePrefix(prefix). */
    public static String stripPrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, (CharSequence) prefix);
    }

}
