package unnamed;

/** Total and free bytes of a storage volume. */
public class StorageStats {
    public final long totalBytes;
    public final long freeBytes;

    public StorageStats(long totalBytes, long freeBytes) {
        this.totalBytes = totalBytes;
        this.freeBytes = freeBytes;
    }
}
