package unnamed;

/** The app's labelled action (ActionLambda recomposes it): a text button with the label; tag is its description. */
public final class ActionContent {
    private ActionContent() {
    }

    /** defaults: R8's default-args mask (bit 1 modifier, bit 2 tag). */
    public static void perform(String label, StrokeStyle modifier, String tag, Action action, ComposeScope composer,
            int changed, int defaults) {
        StrokeStyle m = (defaults & 2) != 0 || modifier == null ? StrokeStyle.EMPTY : modifier;
        String description = (defaults & 4) != 0 ? null : tag;
        composer.startGroup(-1004562873);
        if (description != null) {
            m = UiKit.described(m, description);
        }
        UiKit.button(composer, action, m, true, UiKit.TEXT, (UiKit.Content) c -> UiKit.text(c, label));
        composer.endGroup();
    }
}
