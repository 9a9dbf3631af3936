/*
 * Places a box inside a larger space horizontally by a bias while pinning it to the top edge;
 * sizes and results are two 32-bit ints packed in one long, width or x in the high half and height
 * or y in the low half.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Aligner {

    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Free space per axis: space 100×80 and size 40×20 leave 60×60, so a bias of 0 puts the
        // box at x 30, -1 at x 0, 1 at x 60, with y always 0.
        long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 4294967295L) - (int) (size & 4294967295L) & 4294967295L;
        // The vertical bias is fixed at -1, so the vertical factor is zero.
        return (long) Math.round((1.0F + horizontalBias) * ((int) (remaining >> 32) / 2.0F)) << 32
                | Math.round(0.0F * ((int) (remaining & 4294967295L) / 2.0F)) & 4294967295L;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof BiasAbsoluteAlignment) {
            BiasAbsoluteAlignment that = (BiasAbsoluteAlignment) other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches Float.hashCode below.
            return Float.compare(this.horizontalBias, that.horizontalBias) == 0;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 - 1082130432;
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
