package unnamed;

/**
 * Stand-in for Compose's Snapshot under its shrunk name, with the parts its observers use: e() the
 * read observer, u(observer) a nested read-only snapshot, j() makes this the thread's current
 * snapshot (returning the one before), q(previous) restores that, c() disposes (field c).
 */
public abstract class fs1 {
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
}
