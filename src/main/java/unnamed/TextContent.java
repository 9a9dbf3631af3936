package unnamed;

/** The app's labelled text (TextRenderer kinds 0 and 1 recompose it): the name over the tag. */
public final class TextContent {
    private TextContent() {
    }

    /** flag keeps the name to one line. defaults: R8's default-args mask (bit 2 modifier, bit 4 style). */
    public static void render(String name, String tag, StrokeStyle modifier, boolean flag, TextAppearance style,
            ComposeScope composer, int changed, int defaults) {
        StrokeStyle m = (defaults & 4) != 0 || modifier == null ? StrokeStyle.EMPTY : modifier;
        TextStyleSpec nameStyle = (defaults & 16) != 0 ? null : style;
        composer.startGroup(1592290466);
        UiKit.column(composer, m, 2F, null, (UiKit.Content) c -> {
            UiKit.text(c, name, nameStyle != null ? nameStyle : UiKit.type(c).bodyLarge, Colors.UNSPECIFIED, null, flag ? 1 : 0);
            if (tag != null) {
                UiKit.text(c, tag, UiKit.type(c).bodySmall, UiKit.scheme(c).s, null, 0);
            }
        });
        composer.endGroup();
    }
}
