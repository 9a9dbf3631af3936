package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's startsWith under the name the files use. */
public final class TextPrefixes {
    private TextPrefixes() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
