package unnamed;

import java.util.List;

/**
 * A user app whose label matches the name a system app shows: the app with its origin and the
 * system packages it looks like. isSevere when one of them is a core package (Settings, Google
 * Play services, ...).
 */
public final class ImpersonationMatch {
    public final AppOriginHolder holder;
    public final List lookalikes;

    public ImpersonationMatch(AppOriginHolder holder, List lookalikes) {
        this.holder = holder;
        this.lookalikes = lookalikes;
    }

    public boolean isSevere() {
        for (Object packageName : lookalikes) {
            if (BuiltInNameSpoofCheck.SYSTEM_PACKAGES.contains(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImpersonationMatch && holder.equals(((ImpersonationMatch) other).holder)
                && lookalikes.equals(((ImpersonationMatch) other).lookalikes);
    }

    @Override
    public int hashCode() {
        return holder.hashCode() * 31 + lookalikes.hashCode();
    }

    @Override
    public String toString() {
        return "ImpersonationMatch(holder=" + holder + ", lookalikes=" + lookalikes + ")";
    }
}
