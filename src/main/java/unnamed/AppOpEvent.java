package unnamed;

import java.util.Objects;

/**
 * One access in the app-op history: the op (also opName), the uid state it happened in (mode),
 * how long ago (timestamp, also time: a duration Long, see s50) and the package.
 */
public class AppOpEvent {
    public final String op;
    public final String opName;
    public final String mode;
    public final long timestamp;
    public final long time;
    public final String packageName;

    public AppOpEvent(String op, String mode, long age, String packageName) {
        this.op = op;
        this.opName = op;
        this.mode = mode;
        this.timestamp = age;
        this.time = age;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AppOpEvent)) {
            return false;
        }
        AppOpEvent that = (AppOpEvent) other;
        return op.equals(that.op) && mode.equals(that.mode) && time == that.time && Objects.equals(packageName, that.packageName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(op, mode, time, packageName);
    }

    @Override
    public final String toString() {
        return "AppOpRecord(op=" + op + ", mode=" + mode + ", age=" + s50.text(time) + ", packageName=" + packageName + ")";
    }
}
