/*
 * Holds a length, a byte array and a compressed flag; the array reference is stored as given, not
 * copied.
 */
package unnamed;

public final class ByteBlock {
    public final int length;
    public final byte[] data;
    public final boolean compressed;

    public ByteBlock(int length, byte[] data, boolean compressed) {
        this.length = length;
        this.data = data;
        this.compressed = compressed;
    }
}
