package unnamed;

/** Stand-in for a Compose packed-pair source (a size or offset packed in a long) under the name FloatPairOp uses. */
public interface PairReader {
    /** The packed pair this source holds. */
    long readPacked();

    /** Maps a packed pair through this source, relative to the given one. */
    long mapPacked(PairReader source, long packed);
}
