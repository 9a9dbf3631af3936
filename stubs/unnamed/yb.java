package unnamed;

/** Stand-in for androidx.compose.runtime's SnapshotThreadLocal under its shrunk name: e() is the calling thread's value, q(value) sets it (kind: the merged class's kind, 13 here). */
public class yb {
    public final int kind;
    private final ThreadLocal local = new ThreadLocal();

    public yb(int kind) {
        this.kind = kind;
    }

    public Object e() {
        return local.get();
    }

    public void q(Object value) {
        local.set(value);
    }
}
