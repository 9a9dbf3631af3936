package unnamed;

public final class NodeHolder {
    public l80 tracker;
    public z70 listener;
    public hs0 state;
    public rs0 scope;
    public bq owner;
    public int flags;
    public int revision;

    public NodeHolder(bq owner) {
        this.owner = owner;
    }

    // --- Compose's FocusOwner (merged here), as ActionTask's focus-invalidation kind reads it; the Compose
    // stand-in has no focus system, so these are not run ---

    /** The root focus target. */
    public TargetNode rootTarget;

    /** The focus target that is active now, or null. */
    public final TargetNode activeFocusTarget() {
        throw Unreached.call("NodeHolder.activeFocusTarget");
    }

    public final void clearFocus() {
        throw Unreached.call("NodeHolder.clearFocus");
    }

    public final boolean isActive() {
        l80 current;
        // True only when owner and tracker are both set and tracker.a() returns true.
        return (this.owner == null || (current = this.tracker) == null || !(current != null ? current.a() : false)) ? false : true;
    }

    public final yf0 dispatch(Object obj) {
        bq currentOwner = this.owner;
        if (currentOwner != null) {
            yf0 result = currentOwner.s(this, obj);
            if (result != null) {
                return result;
            }
        }
        // With no owner, or when the owner returns null, the result is IGNORED.
        return yf0.IGNORED;
    }

    public final void reset() {
        bq currentOwner = this.owner;
        if (currentOwner != null) {
            // The owner's flag is set before x.h() runs; tracker, flags and revision survive the
            // reset.
            currentOwner.s = true;
            currentOwner.x.h();
        }
        this.owner = null;
        this.state = null;
        this.scope = null;
        this.listener = null;
    }

    public final void setPendingFlag(boolean pending) {
        if (pending) {
            this.flags |= 32;
        } else {
            // -33 is ~32, so only bit 32 is cleared and the other flag bits stay as they are.
            this.flags &= -33;
        }
    }
}
