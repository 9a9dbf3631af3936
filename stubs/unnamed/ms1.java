package unnamed;

/**
 * Stand-in for Compose's Snapshot companion under its shrunk name: h() is the current snapshot,
 * the thread's own or else the global one. Snapshots here are read-only and hold a read observer
 * that nested snapshots chain to.
 */
public final class ms1 {
    private static final fs1 GLOBAL = new ReadOnly(null);

    private ms1() {
    }

    public static fs1 h() {
        fs1 current = fs1.current();
        return current != null ? current : GLOBAL;
    }

    static final class ReadOnly extends fs1 {
        private final xc0 readObserver;

        ReadOnly(xc0 readObserver) {
            super(0L, null);
            this.readObserver = readObserver;
        }

        @Override
        public xc0 e() {
            return readObserver;
        }

        @Override
        public fs1 u(xc0 observer) {
            xc0 parent = readObserver;
            if (observer == null || parent == null) {
                return new ReadOnly(observer != null ? observer : parent);
            }
            return new ReadOnly(value -> {
                observer.j(value);
                return parent.j(value);
            });
        }
    }

    // --- the snapshot system's kernel, as GlobalSnapshot, DelegatingSnapshot, OpcodeDispatcher and the
    // snapshot stand-ins (lz0, be1, ie0, o8, ee0) use it. Its global snapshot is j; h() above keeps its
    // own read-only fallback. ---

    /** The kernel's lock (the same object as CommitRegistry.lock). */
    public static final Object c = CommitRegistry.lock;

    /** The global write observers (xc0), walked under c. */
    public static java.util.List i = new java.util.ArrayList();

    private static long nextSnapshotId = 1;

    /** The global snapshot, replaced each time it advances. */
    public static volatile GlobalSnapshot j;

    static {
        synchronized (c) {
            j = new GlobalSnapshot(nextId(), ks1.i, null, null);
            CommitRegistry.openIds = CommitRegistry.openIds.plus(j.id);
        }
    }

    /** The next snapshot id. */
    public static long nextId() {
        synchronized (c) {
            return nextSnapshotId++;
        }
    }

    /**
     * advanceGlobalSnapshot(block): block makes a snapshot from the open ids other than the global
     * one's (its invalid set); then a new global snapshot replaces the old one, which is disposed.
     */
    public static fs1 b(xc0 block) {
        synchronized (c) {
            GlobalSnapshot previous = j;
            Object result = block.j(CommitRegistry.openIds.minus(previous.id));
            long globalId = nextId();
            CommitRegistry.openIds = CommitRegistry.openIds.minus(previous.id);
            j = new GlobalSnapshot(globalId, CommitRegistry.openIds, previous.e, previous.writeObserver);
            previous.c();
            CommitRegistry.openIds = CommitRegistry.openIds.plus(globalId);
            return (fs1) result;
        }
    }

    /** advanceGlobalSnapshot() with nothing to make. */
    public static void c() {
        b(invalid -> null);
    }

    /** A snapshot over previous that adds readObserver (createTransparentSnapshotWithNoParentReadObserver). */
    public static fs1 e(fs1 previous, xc0 readObserver, boolean ownsPrevious) {
        return new DelegatingSnapshot(previous, readObserver, false, ownsPrevious);
    }

    /** mergedReadObserver: both observers in turn, or whichever is set (the parent's only when merge is true). */
    public static xc0 i(xc0 readObserver, xc0 parentObserver, boolean merge) {
        xc0 parent = merge ? parentObserver : null;
        if (readObserver != null && parent != null && readObserver != parent) {
            return value -> {
                readObserver.j(value);
                return parent.j(value);
            };
        }
        return readObserver != null ? readObserver : parent;
    }

    /** A nested read-only snapshot of parent, open under a new id, seeing what parent sees. */
    static fs1 nested(fs1 parent, xc0 readObserver) {
        synchronized (c) {
            be1 nested = new be1(nextId(), parent.d(), i(readObserver, parent.e(), true));
            CommitRegistry.openIds = CommitRegistry.openIds.plus(nested.id);
            return nested;
        }
    }
}
