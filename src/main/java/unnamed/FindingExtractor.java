package unnamed;

/** The storage checks' evidence and wording: a read's row, the used share, byte sizes. */
public final class FindingExtractor {
    private FindingExtractor() {
    }

    /** One row for a read: the value through format, or why it could not be read. */
    public static CheckItem evidenceFor(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }

    /** The used share in whole percent, or null when the total is not positive. */
    public static Integer percentFull(StorageStats size) {
        return StorageFormat.usedPercent(size);
    }

    public static String formatBytes(long bytes) {
        return StorageFormat.formatBytes(bytes);
    }
}
