/*
 * An immutable value pairing whether the device is locked with its verified boot state, with
 * equals, hashCode and toString all built from these two fields.
 */
package unnamed;

public final class RootOfTrust {
    public final boolean deviceLocked;

    public final VerifiedBootState verifiedBootState;

    public RootOfTrust(boolean deviceLocked, VerifiedBootState verifiedBootState) {
        this.deviceLocked = deviceLocked;
        this.verifiedBootState = verifiedBootState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootOfTrust)) {
            return false;
        }
        RootOfTrust that = (RootOfTrust) other;
        // Both fields must match, and the boot state is compared with ==.
        if (this.deviceLocked == that.deviceLocked && this.verifiedBootState == that.verifiedBootState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a locked device gives Boolean.hashCode(true) = 1231, times 31 = 38161, plus the
        // boot state's hash. verifiedBootState must be non-null here.
        return this.verifiedBootState.hashCode() + (Boolean.hashCode(this.deviceLocked) * 31);
    }

    @Override
    public final String toString() {
        return "RootOfTrust(deviceLocked=" + this.deviceLocked + ", verifiedBootState=" + this.verifiedBootState + ")";
    }
}
