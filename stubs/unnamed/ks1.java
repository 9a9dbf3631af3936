package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.compose.runtime's SnapshotIdSet under its shrunk name: an immutable set of
 * snapshot ids (i is the empty set). It is also the invalid set that SwitchingTransform's snapshot
 * opener takes under the name CommitTimeline.
 */
public final class ks1 implements CommitTimeline {
    public static final ks1 i = new ks1(new long[0]);

    /** The ids, sorted. */
    private final long[] ids;

    private ks1(long[] ids) {
        this.ids = ids;
    }

    public boolean contains(long id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }

    /** This set with id added. */
    public ks1 plus(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at >= 0) {
            return this;
        }
        at = -at - 1;
        long[] more = new long[ids.length + 1];
        System.arraycopy(ids, 0, more, 0, at);
        more[at] = id;
        System.arraycopy(ids, at, more, at + 1, ids.length - at);
        return new ks1(more);
    }

    /** This set without id. */
    public ks1 minus(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at < 0) {
            return this;
        }
        long[] fewer = new long[ids.length - 1];
        System.arraycopy(ids, 0, fewer, 0, at);
        System.arraycopy(ids, at + 1, fewer, at, ids.length - at - 1);
        return new ks1(fewer);
    }

    @Override
    public String toString() {
        return Arrays.toString(ids);
    }
}
