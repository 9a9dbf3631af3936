package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's string functions (StringsKt) under a shrunk name. */
public final class qu1 {
    private qu1() {
    }

    /** trim(). */
    public static CharSequence s0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(other, ignoreCase). */
    public static boolean V(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char). */
    public static boolean W(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(string, startIndex, ignoreCase); each set bit of mask (2, 4) takes the default (0, false). */
    public static int a0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** isBlank(). */
    public static boolean c0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(char). */
    public static int e0(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    /** lines(). */
    public static java.util.List f0(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** removePrefix(prefix): the text without prefix when it starts with it. */
    public static String h0(CharSequence prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(delimiters). */
    public static java.util.List i0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String j0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(delimiter). */
    public static String l0(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** substringBefore(delimiter). */
    public static String m0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** takeLast(3): the permission digits of an octal mode. */
    public static String p0(String text) {
        return StringsKt.takeLast(text, 3);
    }

    /** trimEnd(chars). */
    public static String u0(String text, char first, char second) {
        return StringsKt.trimEnd(text, new char[]{first, second});
    }


    /** take(n): the first n characters. */
    public static String o0(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** toBooleanStrictOrNull(). */
    public static Boolean r0(String text) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(text);
    }

    /** substringAfter(delimiter) (the whole text when the delimiter is missing). */
    public static String k0(String text, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }
}
