package unnamed;

/** Stand-in for Compose's Modifier.Node as the node IdentityWrapper makes, under the name it uses. */
public abstract class ElementNode extends ModifierNodeBase {
}
