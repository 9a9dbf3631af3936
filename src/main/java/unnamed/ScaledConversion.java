/*
 * Wraps an RGB color space's original transfer functions and bounds values with coerceIn using the
 * space's min and max. Mode 0 bounds the input before oetfOrig, and any other mode bounds the
 * result of eotfOrig.
 */
package unnamed;

public final class ScaledConversion extends AbstractLambda implements Consumer1 {
    public final byte mode;
    public final RgbColorSpace owner;

    public ScaledConversion(RgbColorSpace owner, byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        byte mode = this.mode;
        RgbColorSpace colorSpace = this.owner;
        switch (mode) {
            case 0:
                double doubleValue = ((Number) p1).doubleValue();
                // The input is bounded before the transfer function, so the function never sees a
                // value outside min to max.
                return colorSpace.oetfOrig.invoke(BorderRenderer.coerceIn(doubleValue, colorSpace.min, colorSpace.max));
            default:
                double value = ((Number) p1).doubleValue();
                // Here the output is bounded instead, after eotfOrig runs on the raw value.
                return BorderRenderer.coerceIn(colorSpace.eotfOrig.invoke(value), colorSpace.min, colorSpace.max);
        }
    }
}
