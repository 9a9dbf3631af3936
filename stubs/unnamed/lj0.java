package unnamed;

/**
 * Stand-in for a merged library class under its shrunk name. Built with a kind alone it is a plain
 * object (EmptyViewGroup's lock); built with two values and a kind it holds them: as Compose's
 * pointer input event, f is its list of pointer data; as the internal pointer event (kind 15), f is
 * the changes by pointer id (bu0) and g the event they came from.
 */
public class lj0 {
    public final Object f;
    public final Object g;
    public final int kind;

    public lj0(byte kind) {
        this(null, null, kind);
    }

    public lj0(Object f, Object g, int kind) {
        this.f = f;
        this.g = g;
        this.kind = kind;
    }
}
