package unnamed;

/** Stand-in for Compose's RoundedCornerShape(size: Dp) factory under the name the files use. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static CornerShape rounded(float radiusDp) {
        return new CornerShape(radiusDp);
    }
}
