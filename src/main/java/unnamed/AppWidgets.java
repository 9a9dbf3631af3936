/*
 * Lays out rows through UiKit as a horizontal line of an optional leading item, a text column and
 * an optional trailing slot. The text column has weight 1, so it takes the width the other parts
 * leave. A null part is left out rather than given empty space.
 */
package unnamed;

/**
 * The app's row widgets (old UI) under the name ComposeSupport calls: settingsRow (an icon, a title with an optional
 * subtitle, a trailing slot; clickable with onClick), listRow (leading slot, title, supporting text, trailing slot)
 * and tintedIcon.
 */
public final class AppWidgets {
    private AppWidgets() {
    }

    public static void settingsRow(String title, fc0 icon, String subtitle, long tint, Object onClick, Object trailing,
            r80 composer, int changed, int mask) {
        StrokeStyle modifier = UiKit.padding(SizeModifiers.FILL_MAX_WIDTH, 8f, 12f);
        // Only a non-null onClick makes the row clickable; otherwise the row keeps the plain
        // padded modifier.
        if (onClick != null) {
            modifier = UiKit.clickable(modifier, true, onClick);
        }
        UiKit.row(composer, modifier, 16f, UiConstants.alignCenterVertically, (UiKit.Content) c -> {
            if (icon != null) {
                // A tint of 0 means none was given, so the icon falls back to Colors.UNSPECIFIED.
                UiKit.icon(c, icon, null, tint == 0L ? Colors.UNSPECIFIED : tint, null, 24f);
            }
            // Weight 1 with fill true stretches the column over the space left beside the icon and
            // trailing slot.
            UiKit.column(c, UiKit.weight(StrokeStyle.EMPTY, 1f, true), 2f, null, (UiKit.Content) t -> {
                UiKit.text(t, title, UiKit.type(t).bodyLarge, Colors.UNSPECIFIED, null, 0);
                if (subtitle != null) {
                    // The subtitle uses bodyMedium and the scheme's s colour, which sets it apart
                    // from the bodyLarge title.
                    UiKit.text(t, subtitle, UiKit.type(t).bodyMedium, UiKit.scheme(t).s, null, 0);
                }
            });
            if (trailing != null) {
                UiKit.callSlot(trailing, c);
            }
        });
    }

    public static void listRow(String title, Object modifier, Object leading, String supporting, Object trailing,
            r80 composer, int changed, int mask) {
        // Uses a single padding value of 8 and a spacing of 12, where settingsRow pads by 8 and 12
        // and spaces by 16.
        UiKit.row(composer, UiKit.padding(SizeModifiers.FILL_MAX_WIDTH, 8f), 12f, UiConstants.alignCenterVertically, (UiKit.Content) c -> {
            if (leading != null) {
                UiKit.callSlot(leading, c);
            }
            UiKit.column(c, UiKit.weight(StrokeStyle.EMPTY, 1f, true), 2f, null, (UiKit.Content) t -> {
                UiKit.text(t, title, UiKit.type(t).bodyLarge, Colors.UNSPECIFIED, null, 0);
                if (supporting != null) {
                    // The supporting text is set in bodySmall, one size below settingsRow's
                    // subtitle.
                    UiKit.text(t, supporting, UiKit.type(t).bodySmall, UiKit.scheme(t).s, null, 0);
                }
            });
            if (trailing != null) {
                UiKit.callSlot(trailing, c);
            }
        });
    }

    public static void tintedIcon(Object icon, long tint, Object modifier, float sizeDp, r80 composer, int changed) {
        // The modifier is cast to StrokeStyle, so callers must pass a StrokeStyle or null.
        UiKit.icon(composer, icon, null, tint, (StrokeStyle) modifier, sizeDp);
    }
}
