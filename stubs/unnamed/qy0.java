package unnamed;

/**
 * Stand-in for Compose helpers under a shrunk name: L is stringResource, d a Spacer with the modifier, a the
 * Material TabRow (the selected tab's index and the tabs' slot).
 */
public final class qy0 {
    private qy0() {
    }

    /** updateChangedFlags(flags) (a restart lambda's changed bits): the stand-in keeps them as they are. */
    public static int O(int flags) {
        return flags;
    }

    public static String L(int id, r80 composer) {
        return ModifierUtils.stringResource(id, (ComposeScope) composer);
    }

    public static void d(r80 composer, rq0 modifier) {
        UiKit.spacer(composer, modifier);
    }

    public static void a(int selectedIndex, Object modifier, long container, long content, Object indicator, Object divider,
            po tabs, r80 composer, int changed) {
        UiKit.row(composer, SizeModifiers.FILL_MAX_WIDTH, 8f, null, tabs);
    }
}
