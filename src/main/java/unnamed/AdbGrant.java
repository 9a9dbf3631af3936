package unnamed;

/**
 * A saved Magisk superuser policy for one UID: level is Magisk's policy (0 ask, 1 deny, 2 allow,
 * 3 restrict), until the epoch second it ends at, 0 for never.
 */
public final class AdbGrant {
    public final int uid;
    public final int level;
    public final long until;

    public AdbGrant(int uid, int level, long until) {
        this.uid = uid;
        this.level = level;
        this.until = until;
    }

    /** Root is allowed at nowEpochSecond. */
    public final boolean isActive(long nowEpochSecond) {
        return level == 2 && (until == 0 || until > nowEpochSecond);
    }
}
