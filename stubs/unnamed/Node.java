package unnamed;

/** Stand-in for a Compose node type under the name LayoutNodeProvider uses. */
public interface Node {
}
