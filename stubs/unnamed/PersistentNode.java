package unnamed;

/** Stand-in for a persistent-collection trie node under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class PersistentNode {
    public PersistentNode(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }
}
