package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for androidx.compose.runtime's MutableSnapshot under its shrunk name (GlobalSnapshot
 * extends it). This runtime's states keep no per-snapshot records, so applying has nothing to merge:
 * it closes the snapshot and advances the global one. Field e is the read observer.
 */
public class lz0 extends fs1 {
    public final xc0 e;
    public final xc0 writeObserver;
    /** The state objects recorded as modified since the snapshot opened. */
    public final Set modified = new HashSet();
    public boolean applied;

    public lz0(long id, ks1 invalid, xc0 readObserver, xc0 writeObserver) {
        super(id, invalid);
        this.e = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public xc0 e() {
        return e;
    }

    @Override
    public xc0 i() {
        return writeObserver;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public void n(cu1 state) {
        modified.add(state);
    }

    /** A nested read-only snapshot with this one's read observer merged in. */
    @Override
    public fs1 u(xc0 readObserver) {
        return ms1.nested(this, readObserver);
    }

    /** A nested mutable snapshot, opened with both observers merged with this one's. */
    public lz0 C(xc0 readObserver, xc0 writeObserver) {
        synchronized (ms1.c) {
            lz0 nested = new lz0(ms1.nextId(), d(), ms1.i(readObserver, e, true), ms1.i(writeObserver, this.writeObserver, true));
            CommitRegistry.openIds = CommitRegistry.openIds.plus(nested.id);
            return nested;
        }
    }

    /** Releases this snapshot's id from the open ones; the caller holds ms1.c. */
    public void o() {
        CommitRegistry.openIds = CommitRegistry.openIds.minus(id);
    }

    public lv0 w() {
        if (c || applied) {
            throw new IllegalStateException("Unsupported operation on a snapshot that has been applied or disposed");
        }
        synchronized (ms1.c) {
            modified.clear();
            applied = true;
            o();
        }
        ms1.c();
        return lv0.SUCCESS;
    }

    @Override
    public void c() {
        if (!c) {
            synchronized (ms1.c) {
                o();
            }
            super.c();
        }
    }
}
