package unnamed;

/**
 * Callback that fills a LayoutNodeScope with five items in a fixed order. The first three are
 * keyed "about", "catalog" and "shortcuts", and each wraps content built from the stored actions.
 * Two shared static items follow with null keys. The selected index goes only to the catalog
 * content, and the three shortcut actions go only to the shortcuts content. The callback returns
 * VoidResult.instance.
 */
public final class SettingsNavigationBlock implements Consumer1 {

    public final Action aboutContent;
    public final int selectedIndex;
    public final Action catalogContent;
    public final Action shortcutsContent;
    public final Action firstShortcut;
    public final Action secondShortcut;
    public final Action thirdShortcut;

    public SettingsNavigationBlock(Action aboutContent, int i, Action catalogContent, Action shortcutsContent, Action firstShortcut, Action secondShortcut, Action thirdShortcut) {
        this.aboutContent = aboutContent;
        this.selectedIndex = i;
        this.catalogContent = catalogContent;
        this.shortcutsContent = shortcutsContent;
        this.firstShortcut = firstShortcut;
        this.secondShortcut = secondShortcut;
        this.thirdShortcut = thirdShortcut;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutNodeScope layoutNodeScope = (LayoutNodeScope) obj;
        Action aboutAction = this.aboutContent;
        // Throws NullPointerException if the scope is null, before any item is added.
        layoutNodeScope.getClass();
        ActionContent actionContent = new ActionContent(aboutAction, (byte) 1);
        LayoutNodeScope.addItem(layoutNodeScope, "about", new ContentLambda(-1162171294, true, actionContent), 2);
        Action catalogAction = this.catalogContent;
        IndexedContent indexedContent = new IndexedContent((byte) 1, this.selectedIndex, catalogAction);
        LayoutNodeScope.addItem(layoutNodeScope, "catalog", new ContentLambda(-2036440885, true, indexedContent), 2);
        Action shortcutsAction = this.shortcutsContent;
        // The three individual shortcut actions travel together with the shortcuts action in one
        // content object.
        ShortcutContent shortcutContent = new ShortcutContent(shortcutsAction, this.firstShortcut, this.secondShortcut, this.thirdShortcut, (byte) 0);
        LayoutNodeScope.addItem(layoutNodeScope, "shortcuts", new ContentLambda(1824562730, true, shortcutContent), 2);
        // These two entries take no key and reuse the same static content objects on every call.
        LayoutNodeScope.addItem(layoutNodeScope, null, StaticContents.trailingItem, 3);
        LayoutNodeScope.addItem(layoutNodeScope, null, StaticContents.closingItem, 3);
        return VoidResult.instance;
    }
}
