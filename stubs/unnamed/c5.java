package unnamed;

/** Stand-in for Compose's PositionCalculator under its shrunk name: G maps a packed screen Offset to a local one. */
public interface c5 {
    long G(long positionOnScreen);
}
