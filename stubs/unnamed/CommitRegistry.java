package unnamed;

/**
 * Stand-in for the state of androidx.compose.runtime's snapshot kernel under the name
 * SwitchingTransform uses: the kernel's lock (also ms1.c) and the ids of the open snapshots.
 */
public final class CommitRegistry {
    public static final Object lock = new Object();
    public static ks1 openIds = ks1.i;

    private CommitRegistry() {
    }
}
