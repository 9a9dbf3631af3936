package unnamed;

/**
 * Stand-in for a Compose snapshot observer's record under the name ShareAction (kind 4) uses: its
 * current scope key, its observed entries and the lock of the snapshot that is applying changes.
 */
public abstract class Key2 {
    public Object key;
    public java.util.List entries;
    public UnfairReadWriteLock lock;
}
