package unnamed;

/** Stand-in for Compose's Modifier.Node marker (a node of the modifier chain) under the name the files use. */
public interface NodeBase {
}
