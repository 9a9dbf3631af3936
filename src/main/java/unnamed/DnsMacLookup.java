package unnamed;

import java.util.List;

/** Formatting.formatListWithOverflow under the name FullScreenAlertCheck gives it. */
public final class DnsMacLookup {
    private DnsMacLookup() {
    }

    public static String formatListWithOverflow(int maxShown, List items) {
        return Formatting.formatListWithOverflow(maxShown, items);
    }
}
