/*
 * Rectangle outlines for a size packed as two float bit patterns: kind 0, shared as topShape,
 * stretches 30 units (converted by density.toPx) above and below the box; kind 1, shared as
 * startShape, stretches them left and right; any other kind is the plain box.
 */
package unnamed;

public final class RectShape extends BorderShape {

    public static final RectShape topShape;

    public static final RectShape startShape;
    public final byte kind;

    static {
        topShape = new RectShape((byte) 0);
        startShape = new RectShape((byte) 1);
    }

    public RectShape(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ShapeOutline createOutline(long size, LayoutDirection layoutDirection, PixelDensity density) {
        switch (kind) {
            case 0: {
                float vertical = density.toPx(30.0F);
                // With size 100×50 and toPx(30) returning 30, this gives left 0, top -30, right
                // 100, bottom 80.
                return new RectOutline(new FloatRect(0.0F, -vertical, Float.intBitsToFloat((int) (size >> 32)),
                        Float.intBitsToFloat((int) (size & 4294967295L)) + vertical));
            }
            case 1: {
                float horizontal = density.toPx(30.0F);
                return new RectOutline(new FloatRect(-horizontal, 0.0F, Float.intBitsToFloat((int) (size >> 32)) + horizontal,
                        Float.intBitsToFloat((int) (size & 4294967295L))));
            }
            default:
                return new RectOutline(ShapeOutline.rectOf(0L, size));
        }
    }

    public final String toString() {
        switch (kind) {
            // Only kind 2 has its own name; every other kind uses the inherited text.
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
