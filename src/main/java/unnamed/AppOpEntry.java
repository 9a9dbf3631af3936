package unnamed;

import java.util.Objects;

/**
 * One app-op mode read from `dumpsys appops`: the package (null for a uid-wide mode of a uid with
 * no package listed), the uid's name as the dump prints it ("u0a123", "1000"), the op, its mode,
 * and whether the mode was set for the whole uid.
 */
public final class AppOpEntry {
    public final String packageName;
    public final String uid;
    public final String op;
    public final String mode;
    public final boolean isUidEntry;

    public AppOpEntry(String packageName, String uid, String op, String mode, boolean isUidEntry) {
        this.packageName = packageName;
        this.uid = uid;
        this.op = op;
        this.mode = mode;
        this.isUidEntry = isUidEntry;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppOpEntry)) {
            return false;
        }
        AppOpEntry that = (AppOpEntry) other;
        return Objects.equals(packageName, that.packageName) && uid.equals(that.uid) && op.equals(that.op) && mode.equals(that.mode)
                && isUidEntry == that.isUidEntry;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, uid, op, mode, isUidEntry);
    }

    @Override
    public String toString() {
        return "AppOpEntry(packageName=" + packageName + ", uid=" + uid + ", op=" + op + ", mode=" + mode + ", isUidEntry=" + isUidEntry + ")";
    }
}
