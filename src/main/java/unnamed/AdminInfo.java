package unnamed;

import java.util.Objects;

/**
 * An app with an active device admin: whether it is the device or profile owner, and whether any
 * of its admin components may lock the screen ([forceLock]) or wipe the phone ([wipeData]); null
 * when its policies couldn't be read.
 */
public final class AdminInfo {
    public final AppRef app;
    public final boolean deviceOwner;
    public final boolean profileOwner;
    public final Boolean forceLock;
    public final Boolean wipeData;

    public AdminInfo(AppRef app, boolean deviceOwner, boolean profileOwner, Boolean forceLock, Boolean wipeData) {
        this.app = app;
        this.deviceOwner = deviceOwner;
        this.profileOwner = profileOwner;
        this.forceLock = forceLock;
        this.wipeData = wipeData;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdminInfo)) {
            return false;
        }
        AdminInfo that = (AdminInfo) other;
        return app.equals(that.app) && deviceOwner == that.deviceOwner && profileOwner == that.profileOwner
                && Objects.equals(forceLock, that.forceLock) && Objects.equals(wipeData, that.wipeData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(app, deviceOwner, profileOwner, forceLock, wipeData);
    }

    @Override
    public String toString() {
        return "AdminInfo(app=" + app + ", deviceOwner=" + deviceOwner + ", profileOwner=" + profileOwner + ", forceLock=" + forceLock
                + ", wipeData=" + wipeData + ")";
    }
}
