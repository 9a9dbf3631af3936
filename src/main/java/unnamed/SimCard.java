/*
 * Value type for a SIM known by an optional slot and an optional subscription id, with equality
 * and hashing over both fields and a readable label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SimCard {
    public final Integer slot;
    public final Integer subId;

    public SimCard(final Integer slot, final Integer subId) {
        this.slot = slot;
        this.subId = subId;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SimCard)) {
            return false;
        }
        final SimCard o = (SimCard) that;
        if (!Intrinsics.areEqual(this.slot, o.slot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subId, o.subId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0: slot 2 with no subId gives 2 * 31 + 0 = 62.
        final Integer slot = this.slot;
        int hashCode;
        if (slot == null) {
            hashCode = 0;
        } else {
            hashCode = slot.hashCode();
        }
        final Integer subId = this.subId;
        int i = 0;
        if (subId != null) {
            i = subId.hashCode();
        }
        return hashCode * 31 + i;
    }

    @Override
    public final String toString() {
        return "SimCard(slot=" + this.slot + ", subId=" + this.subId + ")";
    }

    /**
     * Slot wins and is shown one-based, so slot 0 gives "SIM 1"; without a slot, subId 5 gives
     * "SIM (subscription 5)"; with neither, just "SIM".
     */
    public final String displayName() {
        final Number slot = this.slot;
        if (slot != null) {
            return "SIM " + (slot.intValue() + 1);
        }
        final Number subId = this.subId;
        if (subId != null) {
            return "SIM (subscription " + subId.intValue() + ")";
        }
        return "SIM";
    }
}
