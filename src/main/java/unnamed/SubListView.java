/*
 * Presents a range of an immutable list as a list of its own, mapping each index i to source index
 * offset + i without copying.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView
extends AbstractImmutableList
implements RandomAccess {
    public final int offset;
    public final int size;
    public final AbstractImmutableList source;

    public SubListView(AbstractImmutableList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // Checks.checkRange validates fromIndex and toIndex against the source's size before size
        // is taken as toIndex - fromIndex.
        Checks.checkRange(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        // Indices are checked against this view's size, not the source's, so an index past the
        // window is rejected even when the source holds it.
        if (index >= 0 && index < this.size) {
            return this.source.get(this.offset + index);
        }
        ErrorLog.fail(Strings.format(index, this.size, "index: ", ", size: "));
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Checks.checkRange(fromIndex, toIndex, this.size);
        // Offsets are added and the new view points at the original source, so nested sublists do
        // not stack views. Example: offset 2 with subList(1, 3) gives source range 3 to 5.
        return new SubListView(this.source, this.offset + fromIndex, this.offset + toIndex);
    }
}
