/*
 * Adapts an RgbModel's encode or decode function to a DoubleMapper and keeps values within the
 * model's min and max.
 */
package unnamed;

public final class MappedFunction implements DoubleMapper {
    public final byte mode;
    public final RgbModel params;

    public MappedFunction(RgbModel colorSpace, byte b) {
        this.mode = b;
        this.params = colorSpace;
    }

    @Override
    public final double map(double normalized) {
        // Mode 0 clamps the mapped result, any other mode clamps the input before mapping.
        switch (this.mode) {
            case 0:
                return BorderRenderer.clamp(this.params.encodeFunction.map(normalized), this.params.min, this.params.max);
            default:
                // The decode function receives input already limited to min..max, so out-of-range
                // input never reaches it.
                return this.params.decodeFunction.map(BorderRenderer.clamp(normalized, this.params.min, this.params.max));
        }
    }
}
