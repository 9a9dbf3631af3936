package unnamed;

/**
 * Stand-in for a merged Compose class under its shrunk name. Built with two values it is one
 * subscription of a scope-map subscription manager: the subscriber a and the channel b.
 */
public class gy0 {
    public final Object a;
    public final Object b;

    public gy0(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
