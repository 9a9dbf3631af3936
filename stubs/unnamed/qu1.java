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
}
