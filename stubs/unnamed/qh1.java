package unnamed;

/** Stand-in for Compose's SlotWriter under a shrunk name (type only: c its slots, g a slot's index). */
public final class qh1 {
    public Object[] c = new Object[0];

    public int g(int index) {
        throw Unreached.call("qh1.g");
    }
}
