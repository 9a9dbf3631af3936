package unnamed;

/** Stand-in type for a Compose graphics internal under the name the tree's Painter uses; no screen draws through a Painter (the stand-in draws image vectors itself, see IconAsset), so it carries the members Painter names and nothing implements them. */
public abstract class DrawScope {
    public abstract LayoutDirection getLayoutDirection();

    public abstract long getSize();

    public abstract DrawContext getDrawContext();

    /** The draw context: its transform. */
    public abstract static class DrawContext {
        public Object transform;
    }

    /** Placeable.PlacementScope's place, placeRelative and placeWithLayer under the names ShowScreensAction uses. */
    public static void place(DrawScope scope, PlacedItem item, int x, int y) {
        item.placeAt(x, y, false);
    }

    /** Mirrors x in a right-to-left layout, within the scope's width. */
    public static void placeRelative(DrawScope scope, PlacedItem item, int x, int y) {
        int width = (int) Float.intBitsToFloat((int) (scope.getSize() >>> 32));
        item.placeAt(scope.getLayoutDirection() == LayoutDirection.Rtl ? width - item.getWidth() - x : x, y, false);
    }

    public static void placeWithLayer(DrawScope scope, PlacedItem item, int x, int y) {
        item.placeAt(x, y, true);
    }

    /** Placeable.PlacementScope.placeRelative for a measured TimeSpan (placeable) under the name SwitchBlock uses. */
    public static void draw(DrawScope scope, TimeSpan placeable, int x, int y) {
        int width = (int) Float.intBitsToFloat((int) (scope.getSize() >>> 32));
        placeable.placeAt(scope.getLayoutDirection() == LayoutDirection.Rtl ? width - placeable.width - x : x, y);
    }

    /** place for a measured child under the name the layout files give a Placeable (TimeSpan). */
    public static void place(DrawScope scope, TimeSpan item, int x, int y) {
        item.placeAt(x, y);
    }
}
