package unnamed;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/** A merged class: kotlin's string functions (StringsKt) under the name the files use. */
public final class ColorSpaces {
    private ColorSpaces() {
    }

    /** currentValueOf(local) read from a composition-local map. */
    public static Object J(g81 map, CompositionLocal local) {
        return ((LocalValues) map).get(local);
    }

    /** lines(). */
    public static ArrayList lines(CharSequence text) {
        return new ArrayList(StringsKt.lines(text));
    }

    /** startsWith(prefix). */
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
