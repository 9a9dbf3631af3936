package unnamed;

import java.util.Locale;

/** Wording for storage sizes. */
public final class StorageFormat {
    private StorageFormat() {
    }

    /** The used share in whole percent, or null when the total is unknown. */
    public static Integer usedPercent(StorageStats stats) {
        if (stats.totalBytes <= 0) {
            return null;
        }
        return (int) ((stats.totalBytes - stats.freeBytes) * 100 / stats.totalBytes);
    }

    /** Bytes in the largest unit that keeps the number at 1 or more: "512 B", "3.4 GB". */
    public static String formatBytes(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        return unit == 0 ? bytes + " B" : String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }
}
