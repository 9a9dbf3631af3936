package unnamed;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's CharSequence.lines() under the name AuditCheck uses. */
public final class LineSplitter {
    private LineSplitter() {
    }

    public static ArrayList lines(String text) {
        return new ArrayList(StringsKt.lines(text));
    }
}
