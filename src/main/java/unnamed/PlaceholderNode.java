package unnamed;

/**
 * Subclass whose constructor ignores its argument and always passes byte 0 upward.
 */
public final class PlaceholderNode extends SelectorBase {
    public PlaceholderNode(Object obj) {
        super((byte) 0);
    }
}
