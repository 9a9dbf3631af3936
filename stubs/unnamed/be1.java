package unnamed;

/** Stand-in for androidx.compose.runtime's ReadonlySnapshot under its shrunk name: an open read-only snapshot with a read observer. */
public class be1 extends fs1 {
    public final xc0 readObserver;

    public be1(long id, ks1 invalid, xc0 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }

    @Override
    public xc0 e() {
        return readObserver;
    }

    @Override
    public fs1 u(xc0 observer) {
        return ms1.nested(this, observer);
    }

    /** Disposing releases the snapshot's id from the open ones. */
    @Override
    public void c() {
        if (!c) {
            synchronized (ms1.c) {
                CommitRegistry.openIds = CommitRegistry.openIds.minus(id);
            }
            super.c();
        }
    }
}
