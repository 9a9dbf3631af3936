package unnamed;

/**
 * Stand-in for Compose's Snapshot under its shrunk name, with the parts its observers use: e() the
 * read observer, u(observer) a nested read-only snapshot, j() makes this the thread's current
 * snapshot (returning the one before), q(previous) restores that, c() disposes (field c).
 */
public abstract class fs1 implements CommitChain {
    private static final ThreadLocal<fs1> CURRENT = new ThreadLocal<>();

    public final long id;
    public final Object invalid;
    public boolean c;

    public fs1(long id, Object invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public abstract xc0 e();

    public abstract fs1 u(xc0 readObserver);

    public fs1 j() {
        fs1 previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void q(fs1 previous) {
        CURRENT.set(previous);
    }

    public void c() {
        c = true;
    }

    /** The thread's current snapshot, or null outside any. */
    static fs1 current() {
        return CURRENT.get();
    }

    // --- the rest of Snapshot, as the snapshot system's pieces (GlobalSnapshot, DelegatingSnapshot, lz0, be1) use it ---

    /** The invalid set (the ids whose changes this snapshot does not see). */
    public ks1 d() {
        return (ks1) invalid;
    }

    /** readOnly: true unless the snapshot is a mutable one (lz0). */
    public boolean f() {
        return true;
    }

    /** The snapshot's id. */
    public long g() {
        return id;
    }

    @Override
    public long id() {
        return g();
    }

    /** The write observer; a read-only snapshot has none. */
    public xc0 i() {
        return null;
    }

    /** nestedActivated and nestedDeactivated: this runtime does not count a snapshot's nested ones. */
    public void k() {
    }

    public void l() {
    }

    /** notifyObjectsInitialized: nothing to do for a snapshot that records no states. */
    public void m() {
    }

    /** recordModified: a read-only snapshot refuses writes. */
    public void n(cu1 state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
}
