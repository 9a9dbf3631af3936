package unnamed;

/**
 * Stand-in for androidx.compose.runtime's SnapshotApplyResult under its shrunk name (SUCCESS: the
 * snapshot applied), with the merged helper o(), the current thread's id as the snapshot code keeps it.
 */
public class lv0 {
    public static final lv0 SUCCESS = new lv0();

    protected lv0() {
    }

    public static long o() {
        return Thread.currentThread().getId();
    }
}
