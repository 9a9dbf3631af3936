package unnamed;

/** Stand-in for Material3's LocalShapes under a shrunk name: a is the local, a(token) the shape a shape key gives. */
public final class yf1 {
    public static final ProvidableKey a = Shapes.LOCAL;

    private yf1() {
    }

    public static tf1 a(Object token, r80 composer) {
        return new tf1();
    }
}
