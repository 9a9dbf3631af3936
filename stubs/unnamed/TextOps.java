package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's string functions (StringsKt) under the name the files use. */
public final class TextOps {
    private TextOps() {
    }

    /** contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lines(). */
    public static java.util.ArrayList lines(CharSequence text) {
        // Unlike kotlin's lines(), which returns a List, this copies the lines into a new
        // ArrayList.
        return new java.util.ArrayList(StringsKt.lines(text));
    }

    /** removePrefix(prefix). */
    public static String removePrefix(CharSequence prefix, String text) {
        // Takes the prefix first, the reverse of kotlin's text.removePrefix(prefix).
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(delimiters). */
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim(). */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }


    /** contains(other). */
    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

}
