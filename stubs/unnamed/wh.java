package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose and kotlin helpers under a shrunk name: T is rememberComposableLambda, N listOf(one), y the
 * Info icon (a placeholder shape here); d caches the Gavel icon ComposeSupport builds.
 */
public final class wh {
    public static fc0 d;
    private static fc0 info;

    private wh() {
    }

    public static po T(int key, Object block, r80 composer) {
        return new po(block, true, key);
    }

    public static List N(Object element) {
        return Collections.singletonList(element);
    }

    /** CompositionLocalProvider(values, content): the content (the popup's locals are not provided here). */
    public static void b(Object values, po content, r80 composer, int changed) {
        UiKit.callSlot(content, composer);
    }

    public static fc0 y() {
        if (info == null) {
            info = Placeholders.icon("Rounded.Info", "M12,2L19,5L22,12L19,19L12,22L5,19L2,12L5,5Z");
        }
        return info;
    }
}
