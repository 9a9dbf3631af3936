package unnamed;

/**
 * Stand-in for Compose's AnimatedVisibility(visible, modifier, enter, exit, label, content) under a shrunk name: c
 * shows the content (with its AnimatedVisibilityScope) while visible, at once, with no enter or exit animation.
 */
public final class j12 {
    /** The AnimatedVisibilityScope the content gets. */
    public static final Object SCOPE = new Object();

    private j12() {
    }

    public static void c(Boolean visible, Object modifier, Object enter, Object exit, String label, Object content, r80 composer,
            int changed) {
        composer.startGroup(visible ? 1 : 0);
        if (visible) {
            UiKit.callSlot3(content, SCOPE, composer);
        }
        composer.endGroup();
    }
}
