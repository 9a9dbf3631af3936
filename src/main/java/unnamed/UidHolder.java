package unnamed;

/** The user Shizuku runs as, under the name ShizukuPermissionCheck gives it; see RunningProcess. */
public final class UidHolder extends RunningProcess {
    public UidHolder(int uid) {
        super(uid);
    }
}
