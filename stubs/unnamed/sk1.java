package unnamed;

/** Stand-in for a shrunk holder sized at construction (a growable array). */
public final class sk1 {
    public Object[] a;

    public sk1(int capacity) {
        this.a = new Object[capacity];
    }
}
