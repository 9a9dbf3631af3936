package unnamed;

/** A settings row with a switch (NameMap.n in the screens' names): title, explanation, and the switch at the end. */
public final class SwitchRow {
    private SwitchRow() {
    }

    public static void render(String title, String body, boolean checked, Consumer1 onChange, ComposeScope composer) {
        UiKit.row(composer, UiKit.clickable(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), true,
                UiKit.act(() -> onChange.invoke(!checked))), 12F, null, (UiKit.Content) row -> {
            UiKit.column(row, UiKit.weight(StrokeStyle.EMPTY, 1F, true), 2F, null, (UiKit.Content) col -> {
                UiKit.text(col, title, UiKit.type(col).bodyLarge, Colors.UNSPECIFIED, null, 0);
                UiKit.text(col, body, UiKit.type(col).bodySmall, UiKit.scheme(col).s, null, 0);
            });
            UiKit.toggle(row, checked, null, true, title);
        });
    }
}
