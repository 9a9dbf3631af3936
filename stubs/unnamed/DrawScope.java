package unnamed;

/** Stand-in type for a Compose graphics internal under the name the tree's Painter uses; no screen draws through a Painter (the stand-in draws image vectors itself, see IconAsset), so it carries the members Painter names and nothing implements them. */
public abstract class DrawScope {
    public abstract LayoutDirection getLayoutDirection();

    public abstract long getSize();

    public abstract DrawContext getDrawContext();

    /** The draw context: its transform. */
    public abstract static class DrawContext {
        public Object transform;
    }
}
