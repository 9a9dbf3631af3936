package unnamed;

/** Stand-in for kotlin's Sequence under another name the files use (EmptyIterable is one); also a Node for LayoutNodeProvider. */
public interface ItemSequence extends no1, Node {
}
