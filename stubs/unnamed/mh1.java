package unnamed;

/** Stand-in for Compose's SlotReader under a shrunk name (type only: b its group fields, l and n node lookups). */
public final class mh1 {
    public int[] b = new int[0];

    public boolean l(int group) {
        throw Unreached.call("mh1.l");
    }

    public Object n(int group) {
        throw Unreached.call("mh1.n");
    }
}
