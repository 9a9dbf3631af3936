/*
 * Holds one parsed mountinfo line as an immutable value whose equality, hashing and text form
 * cover all four fields.
 */
package unnamed;

import java.util.Objects;

/** One line of /proc/self/mountinfo: the device (major:minor), the mounted root, the mount point and the filesystem. */
public final class MountEntry {
    /**
     * Kept as text in its major:minor form, for example "253:4", and not split into two numbers.
     */
    public final String majorMinor;
    public final String source;
    public final String mountPoint;
    public final String fsType;

    public MountEntry(String majorMinor, String source, String mountPoint, String fsType) {
        this.majorMinor = majorMinor;
        this.source = source;
        this.mountPoint = mountPoint;
        this.fsType = fsType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MountEntry)) {
            return false;
        }
        MountEntry that = (MountEntry) other;
        // Calls equals directly on each field, so none may be null; two entries are equal only
        // when device, root, mount point and filesystem all match.
        return majorMinor.equals(that.majorMinor) && source.equals(that.source) && mountPoint.equals(that.mountPoint) && fsType.equals(that.fsType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(majorMinor, source, mountPoint, fsType);
    }

    @Override
    public String toString() {
        return "MountEntry(majorMinor=" + majorMinor + ", source=" + source + ", mountPoint=" + mountPoint + ", fsType=" + fsType + ")";
    }
}
