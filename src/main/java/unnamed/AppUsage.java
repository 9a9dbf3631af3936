/*
 * Value record of how often an app came to the front and when it last did. It is compared field by
 * field, and copy keeps only the package name.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/** How often an app brought one of its screens to the front, and when it last did. */
public final class AppUsage {
    public final String packageName;
    public final int count;
    public final Instant lastUsed;

    public AppUsage(String packageName, int count, Instant lastUsed) {
        this.packageName = packageName;
        this.count = count;
        this.lastUsed = lastUsed;
    }

    /**
     * Both count and lastUsed are taken from the arguments; nothing but packageName carries over
     * from usage.
     */
    public static AppUsage copy(AppUsage usage, int count, Instant lastUsed) {
        return new AppUsage(usage.packageName, count, lastUsed);
    }

    @Override
    public boolean equals(Object other) {
        // packageName and lastUsed must be non-null, since equals calls equals on each.
        return other instanceof AppUsage && packageName.equals(((AppUsage) other).packageName) && count == ((AppUsage) other).count
                && lastUsed.equals(((AppUsage) other).lastUsed);
    }

    @Override
    public int hashCode() {
        // Objects.hash uses the same three fields equals compares, so equal usages hash alike.
        return Objects.hash(packageName, count, lastUsed);
    }

    @Override
    public String toString() {
        return "AppUsage(packageName=" + packageName + ", count=" + count + ", lastUsed=" + lastUsed + ")";
    }
}
