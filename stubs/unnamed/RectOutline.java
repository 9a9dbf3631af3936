package unnamed;

/** Stand-in for Compose graphics' Outline.Rectangle under the name the files use: an outline that is one rectangle. */
public final class RectOutline extends ShapeOutline {
    public final FloatRect rect;

    public RectOutline(FloatRect rect) {
        this.rect = rect;
    }
}
