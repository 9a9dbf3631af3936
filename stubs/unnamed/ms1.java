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
}
