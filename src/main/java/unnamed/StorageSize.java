package unnamed;

/** The internal volume's total and free bytes under the name StorageCheck uses. */
public final class StorageSize extends StorageStats {
    public StorageSize(long totalBytes, long freeBytes) {
        super(totalBytes, freeBytes);
    }
}
