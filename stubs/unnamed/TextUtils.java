package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's string functions under the names the files use. */
public final class TextUtils {
    private TextUtils() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
