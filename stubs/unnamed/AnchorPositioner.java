package unnamed;

/** Stand-in for the PopupPositionProvider MeasureCache wraps, under the name that file uses. */
public interface AnchorPositioner extends PositionCalculator {
}
