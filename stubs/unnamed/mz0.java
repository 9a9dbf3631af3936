package unnamed;

/** Stand-in for kotlin's Pair under its shrunk name: e is first, f is second. */
public final class mz0 {
    public final Object e;
    public final Object f;

    public mz0(Object first, Object second) {
        this.e = first;
        this.f = second;
    }
}
