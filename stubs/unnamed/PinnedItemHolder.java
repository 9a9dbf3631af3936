package unnamed;

/** Stand-in for Compose foundation's LazyLayoutPinnedItemList under the name the files use: the pinned items. */
public final class PinnedItemHolder {
    public final java.util.List items = new java.util.ArrayList();
}
