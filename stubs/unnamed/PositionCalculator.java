package unnamed;

/**
 * Stand-in for Compose's PopupPositionProvider under the name MeasureCache uses: the packed position of a popup
 * from the anchor's bounds, the window size, the layout direction and the popup's size (sizes packed as IntSize).
 */
public interface PositionCalculator {
    long calculatePosition(PixelBounds anchorBounds, long windowSize, Constraint layoutDirection, long popupContentSize);
}
