package unnamed;

import java.util.Objects;

/**
 * A running service as `dumpsys activity services` lists it: the user it runs for (uid holds the
 * user id), its package, its component, and whether it runs in the foreground or was started.
 */
public final class ServiceRecord {
    public final int uid;
    public final String packageName;
    public final String process;
    public final boolean foreground;
    public final boolean startRequested;

    public ServiceRecord(int uid, String packageName, String process, boolean foreground, boolean startRequested) {
        this.uid = uid;
        this.packageName = packageName;
        this.process = process;
        this.foreground = foreground;
        this.startRequested = startRequested;
    }

    /** copy(foreground, startRequested): bits 3 and 4 of mask keep the record's own value. */
    public static ServiceRecord copy(ServiceRecord record, boolean foreground, boolean startRequested, int mask) {
        return new ServiceRecord(record.uid, record.packageName, record.process,
                (mask & 8) != 0 ? record.foreground : foreground, (mask & 16) != 0 ? record.startRequested : startRequested);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServiceRecord)) {
            return false;
        }
        ServiceRecord that = (ServiceRecord) other;
        return uid == that.uid && packageName.equals(that.packageName) && process.equals(that.process) && foreground == that.foreground
                && startRequested == that.startRequested;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, packageName, process, foreground, startRequested);
    }

    @Override
    public String toString() {
        return "ServiceRecord(uid=" + uid + ", packageName=" + packageName + ", process=" + process + ", foreground=" + foreground
                + ", startRequested=" + startRequested + ")";
    }
}
