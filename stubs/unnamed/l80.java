package unnamed;

/** Stand-in for androidx.compose.runtime's Anchor (a slot-table position) under its shrunk name: a() is valid, false once the anchor's group is gone. */
public class l80 {
    public int location;

    public l80(int location) {
        this.location = location;
    }

    public boolean a() {
        return location != Integer.MIN_VALUE;
    }
}
