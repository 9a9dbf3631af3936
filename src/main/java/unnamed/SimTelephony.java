package unnamed;

import java.util.Map;

/**
 * One subscription's SIM line.
 *
 * subId is the subscription ID, slot the slot index or null when there is none, and
 * pinLocked whether the SIM is PIN locked, or null when unknown.
 */
public final class SimTelephony {
    public final int subId;
    public final Integer slot;
    public final Boolean pinLocked;
    public final Map allowedNetworkTypes;

    public SimTelephony(int subId, Integer slot, Boolean pinLocked, Map allowedNetworkTypes) {
        this.subId = subId;
        this.slot = slot;
        this.pinLocked = pinLocked;
        this.allowedNetworkTypes = allowedNetworkTypes;
    }

    /** The line's name as ActionDispatcher shows it: getSlot1. */
    public final String displayName() {
        return getSlot1();
    }

    /** "SIM n" when the slot is known, else the subscription ID. */
    public final String getSlot1() {
        Number slot = this.slot;
        // Slot numbers are zero-based: slot 0 shows as "SIM 1". Without a slot, the subscription
        // ID is shown.
        return slot != null ? StringConcat.concatInt("SIM ", slot.intValue() + 1)
                : NumberText.between(subId, "SIM (subscription ", ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SimTelephony) {
                SimTelephony other = (SimTelephony) o;
                // A null slot or pinLocked equals only null. allowedNetworkTypes must not be null.
                if (subId == other.subId && Checks.areEqual(slot, other.slot) && Checks.areEqual(pinLocked, other.pinLocked)
                        && allowedNetworkTypes.equals(other.allowedNetworkTypes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals; a null field adds 0, and each step multiplies by 31.
        int result = Integer.hashCode(subId) * 31;
        Integer slot = this.slot;
        int withSlot = (result + (slot == null ? 0 : slot.hashCode())) * 31;
        Boolean pinLocked = this.pinLocked;
        int withPin = (withSlot + (pinLocked != null ? pinLocked.hashCode() : 0)) * 31;
        return allowedNetworkTypes.hashCode() + withPin;
    }

    @Override
    public final String toString() {
        return "SimTelephony(subId=" + subId + ", slot=" + slot + ", pinLocked=" + pinLocked + ", allowedNetworkTypes="
                + allowedNetworkTypes + ")";
    }
}
