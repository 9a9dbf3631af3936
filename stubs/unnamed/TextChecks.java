package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's String functions (trim, trimStart, isBlank) under the name the files use. */
public final class TextChecks {
    private TextChecks() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static CharSequence trimStart(String text) {
        return StringsKt.trimStart((CharSequence) text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
