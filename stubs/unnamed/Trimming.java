package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's String.trim() under the name SystemUpdateCheck uses. */
public final class Trimming {
    private Trimming() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
