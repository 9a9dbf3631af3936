package unnamed;

/** Stand-in for the Modifier.Node a ValueNodeElement makes and updates: it holds the element's listener and flag. */
public final class ValueNode extends ModifierNodeBase {
    public ScrollSource source;
    public boolean enabled;
}
