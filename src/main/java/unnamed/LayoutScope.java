package unnamed;

/**
 * Adds only a static place beyond DensityProvider.
 */
public interface LayoutScope extends DensityProvider {
    /** Placeable.PlacementScope.place for a measured child. */
    static void place(LayoutScope scope, PlaceableBox item, int x, int y) {
        item.placeAt(x, y);
    }
}
