package unnamed;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's CharSequence.lines() under the name ScreenCaptureCheck uses. */
public final class TextLines {
    private TextLines() {
    }

    public static ArrayList splitLines(String text) {
        return new ArrayList(StringsKt.lines(text));
    }
}
