package unnamed;

/** Stand-in for a modifier node that wraps a delegate, under the name SwitchingTransform unwraps (delegate: the wrapped node). */
public class GestureNode {
    public Object delegate;

    public GestureNode(Object delegate) {
        this.delegate = delegate;
    }
}
