package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's trim under the name the files use. */
public final class TextUtil {
    private TextUtil() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
