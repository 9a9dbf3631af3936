package unnamed;

/** Stand-in for a shrunk array-backed holder (a growable array of entries). */
public final class zs0 {
    public Object[] a;

    public zs0(Object[] entries) {
        this.a = entries;
    }
}
