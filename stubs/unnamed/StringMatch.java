package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's String.startsWith under the name the files use. */
public final class StringMatch {
    private StringMatch() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
