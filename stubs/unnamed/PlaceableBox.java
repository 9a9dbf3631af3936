package unnamed;

/** Stand-in for Compose's Placeable under the name the Material layout files use: a measured child (a TimeSpan, as the stand-in's nodes measure). */
public abstract class PlaceableBox extends TimeSpan {
    protected PlaceableBox(int width, int height) {
        super(width, height);
    }
}
