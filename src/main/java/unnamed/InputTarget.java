/*
 * Holds one input target's owner Handle, handlers and flag bits. isActive and dispatch both treat
 * a null owner as inactive, and release detaches everything and marks the owner disposed.
 */
package unnamed;

public final class InputTarget {
    public InputDispatcher dispatcher;
    public int flags;
    public BinaryFunction handler;
    public InputListener listener;
    public Handle owner;
    public StatePredicate predicate;
    public int pointer;

    public InputTarget(Handle owner) {
        this.owner = owner;
    }

    /**
     * True only when an owner is present and a predicate exists that returns true; a missing
     * predicate counts as false.
     */
    public final boolean isActive() {
        if (this.owner != null) {
            StatePredicate predicate = this.predicate;
            Boolean condition = false;
            if (predicate != null) {
                condition = predicate.test();
            }
            if (condition == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any null answer, from a missing owner or from owner.dispatch, becomes InputResult.IGNORED,
     * so callers never get null.
     */
    public final InputResult dispatch(Object event) {
        Handle owner = this.owner;
        InputResult result = null;
        if (owner != null) {
            InputResult handled = owner.dispatch(this, event);
            result = handled;
        }
        if (result != null) {
            return result;
        }
        return InputResult.IGNORED;
    }

    /**
     * The owner is flagged disposed and its scope invalidated before the references are dropped; a
     * second release finds owner null and only clears fields again.
     */
    public final void release() {
        Handle owner = this.owner;
        if (owner != null) {
            owner.disposed = true;
            owner.scope.invalidate();
        }
        this.owner = null;
        this.listener = null;
        this.dispatcher = null;
        this.handler = null;
    }

    public final void setMarked(boolean flag) {
        int flags = this.flags;
        // Bit 32 is the marked flag and other bits are kept; for example, flags 5 becomes 37 when
        // marked and 5 again when cleared.
        int mask = 32;
        int newFlags = flag ? flags | mask : flags & ~mask;
        this.flags = newFlags;
    }
}
