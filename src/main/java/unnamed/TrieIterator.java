/*
 * Depth-first iterator over a trie. path holds one array iterator per level, each over a node's
 * buffer, and currentIndex marks the level whose iterator yields the next value. In each buffer
 * the first 2 × bitCount(bitmap) slots are entries and the slots after them hold child nodes.
 * advance moves to the next level that has an entry left: it descends into children through index
 * and backs up when a level runs out. hasNextValue turns false once level 0 is exhausted, and
 * removal is rejected.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, ReadOnlyMarker {
    public final ReadOnlyArrayIterator[] path;
    public boolean hasNextValue;

    public int currentIndex;

    public TrieIterator(TrieNode trieNode, ReadOnlyArrayIterator[] readOnlyArrayIteratorArr) {
        this.path = readOnlyArrayIteratorArr;
        this.hasNextValue = true;
        // For example, a root bitmap with 3 bits set gives end 6: slots 0 to 5 are entry slots,
        // and later slots hold child nodes.
        readOnlyArrayIteratorArr[0].reset(trieNode.children, Integer.bitCount(trieNode.bitmap) << 1, 0);
        this.currentIndex = 0;
        // Positions on the first entry, or ends iteration at once for an empty trie, whose end and
        // buffer length are both 0.
        advance();
    }

    public final void advance() {
        int i2 = this.currentIndex;
        ReadOnlyArrayIterator[] readOnlyArrayIteratorArr = this.path;
        ReadOnlyArrayIterator readOnlyArrayIterator = readOnlyArrayIteratorArr[i2];
        int i3 = readOnlyArrayIterator.pathIndex;
        // The current level still has an entry, so there is nothing to move.
        if (i3 < readOnlyArrayIterator.end) {
            return;
        }
        while (-1 < i2) {
            int i4 = index(i2);
            // A -1 means the child at pathIndex produced no entry, so this level steps past that
            // slot and tries once more.
            if (i4 == -1) {
                ReadOnlyArrayIterator readOnlyArrayIterator2 = readOnlyArrayIteratorArr[i2];
                int i5 = readOnlyArrayIterator2.pathIndex;
                Object[] objArr = readOnlyArrayIterator2.buffer;
                if (i5 < objArr.length) {
                    int length = objArr.length;
                    readOnlyArrayIterator2.pathIndex = i5 + 1;
                    i4 = index(i2);
                }
            }
            if (i4 != -1) {
                this.currentIndex = i4;
                return;
            }
            // Before leaving an exhausted level, the parent steps past the child slot that led
            // here, and this level is reset to the empty node's buffer.
            if (i2 > 0) {
                ReadOnlyArrayIterator readOnlyArrayIterator3 = readOnlyArrayIteratorArr[i2 - 1];
                int i6 = readOnlyArrayIterator3.pathIndex;
                int length2 = readOnlyArrayIterator3.buffer.length;
                readOnlyArrayIterator3.pathIndex = i6 + 1;
            }
            readOnlyArrayIteratorArr[i2].reset(TrieNode.EMPTY.children, 0, 0);
            i2--;
        }
        this.hasNextValue = false;
    }

    public final int index(int i) {
        ReadOnlyArrayIterator readOnlyArrayIterator = this.path[i];
        int pathIndex = readOnlyArrayIterator.pathIndex;
        if (pathIndex < readOnlyArrayIterator.end) {
            return i;
        }
        Object[] buffer = readOnlyArrayIterator.buffer;
        if (pathIndex < buffer.length) {
            int length = buffer.length;
            Object obj = buffer[pathIndex];
            TrieNode trieNode = (TrieNode) obj;
            // At the deepest level the node's whole buffer is iterated
            if (i == 6) {
                // This writes path[7], so path needs at least eight iterators.
                ReadOnlyArrayIterator readOnlyArrayIterator3 = this.path[i + 1];
                Object[] objArr = trieNode.children;
                readOnlyArrayIterator3.reset(objArr, objArr.length, 0);
            } else {
                this.path[i + 1].reset(trieNode.children, Integer.bitCount(trieNode.bitmap) << 1, 0);
            }
            return index(i + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public Object next() {
        if (this.hasNextValue) {
            // next returns the current level's entry and then advance prepares the following one,
            // so hasNext is accurate after every call.
            Object obj = this.path[this.currentIndex].next();
            advance();
            return obj;
        }
        ErrorLog.fail();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
