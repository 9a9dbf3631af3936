package unnamed;

/** Stand-in for Compose's node factory (ComposeUiNode.Constructor) under the name the files use (see LayoutNode.factory). */
public interface NodeFactory extends Action {
}
