/*
 * Holds a measure delegate, a dirty flag that starts false and a fresh ChangeList for pending
 * changes.
 */
package unnamed;

public final class DirtyTracker {

    public final MeasureDelegate delegate;
    public boolean dirty;
    public final ChangeList pending;

    public DirtyTracker(MeasureDelegate layoutDelegate) {
        this.delegate = layoutDelegate;
        this.dirty = false;
        this.pending = new ChangeList();
    }
}
