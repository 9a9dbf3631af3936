package unnamed;

/** Stand-in for a shrunk Compose popup helper; b.a gives the window's composition locals (the stand-ins run no popup). */
public final class xo1 {
    public static final xo1 b = new xo1();

    private xo1() {
    }

    public Object a(Object windowState) {
        throw Unreached.call("xo1.a");
    }
}
