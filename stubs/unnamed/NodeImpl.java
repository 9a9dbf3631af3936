package unnamed;

/** Stand-in for the Modifier.Node IdentityWrapper makes: it holds the element's value. */
public final class NodeImpl extends ElementNode {
    public final Payload value;

    public NodeImpl(Payload value) {
        this.value = value;
    }
}
