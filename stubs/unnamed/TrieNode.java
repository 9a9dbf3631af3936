package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's TrieNode (of a persistent hash map) under the name
 * TrieIterator walks: children is the buffer (the entries' keys and values in pairs first, then the
 * child nodes) and bitmap marks the entries. It is the ArrayHolder of ReadOnlyArrayIterator.
 */
public class TrieNode extends ArrayHolder {
    public static final TrieNode EMPTY = new TrieNode(0, new Object[0]);

    public final int bitmap;
    public final Object[] children;

    public TrieNode(int bitmap, Object[] children) {
        super(children);
        this.bitmap = bitmap;
        this.children = children;
    }
}
