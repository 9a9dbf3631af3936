package unnamed;

/** Stand-in for kotlinx.collections.immutable's TrieNode under the name ReadOnlyArrayIterator reads (array: the node's buffer); TrieNode is the same node under its own name. */
public class ArrayHolder {
    public static final ArrayHolder EMPTY = new ArrayHolder(new Object[0]);

    public final Object[] array;

    public ArrayHolder(Object[] array) {
        this.array = array;
    }
}
