/*
 * Describes a slice of a buffer by a start index and a size, and checks both when it is
 * constructed.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final Buffer buffer;

    public IndexRange(int startIndex, int size, Buffer buffer) {
        this.startIndex = startIndex;
        this.size = size;
        this.buffer = buffer;

        // The checks run after the fields are assigned. The smallest accepted range is start 0
        // with size 1; a negative start or a size of zero or less reaches Preconditions.require.
        if (startIndex < 0) {
            Preconditions.require("startIndex should be >= 0");
        }
        if (size <= 0) {
            Preconditions.require("size should be > 0");
        }
    }
}
