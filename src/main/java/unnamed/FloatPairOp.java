/*
 * Packs two float bit patterns into one long, maps it through the second reader, and returns one
 * half as a float.
 */
package unnamed;

public final class FloatPairOp {
    public final BinaryFunction op;
    public final byte typeBit;

    public FloatPairOp(BinaryFunction op, byte type) {
        this.typeBit = type;
        this.op = op;
    }

    public float apply(float first, PairReader a, PairReader b) {
        // With typeBit 0 the y value comes from the high int of readPacked and is halved, so a
        // high int of 10 gives 5.0; y goes high, first goes low, and the low half of the result is
        // returned.
        if (typeBit == 0) {
            int xBits = Float.floatToRawIntBits(first);
            float yValue = (int) (a.readPacked() >> 32);
            int yBits = Float.floatToRawIntBits(yValue / 2.0f);
            long packed = ((long) yBits) << 32 | (xBits & 0xffffffffL);
            return Float.intBitsToFloat((int) (b.mapPacked(a, packed) & 0xffffffffL));
        } else {
            int xBits = Float.floatToRawIntBits(first);
            float yValue = (int) (a.readPacked() & 0xffffffffL);
            int yBits = Float.floatToRawIntBits(yValue / 2.0f);
            long packed = ((long) xBits) << 32 | (yBits & 0xffffffffL);
            return Float.intBitsToFloat((int) (b.mapPacked(a, packed) >> 32));
        }
    }
}
