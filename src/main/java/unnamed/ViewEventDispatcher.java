/*
 * A one-argument callback whose kind byte picks its job. Kind 0 passes an accessibility event for
 * the owner's view up to that view's parent. Any other kind has a tracked node's reads observed
 * again through the owner's snapshot observer, with the owner's observerCallback.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventDispatcher implements Consumer1 {
    public final byte kind;
    public final ViewHolderOwner owner;

    public ViewEventDispatcher(ViewHolderOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        ViewHolderOwner owner = this.owner;
        switch (kind) {
            case 0:
                {
                    AccessibilityEvent event = (AccessibilityEvent) value;
                    View view = owner.view;
                    // getParent is dereferenced directly, so the view needs a parent here; the
                    // parent's boolean answer is returned boxed.
                    return view.getParent().requestSendAccessibilityEvent(view, event);
                }
            default:
                {
                    TrackedNode node = (TrackedNode) value;
                    // A node that is no longer in its registry is skipped, so only registered
                    // nodes get their reads observed again; the result is Unit either way.
                    if (node.registry.contains(node)) {
                        SnapshotObserver snapshotObserver = owner.view.getSnapshotObserver();
                        ViewEventDispatcher callback = owner.observerCallback;
                        SwitchLambda block = new SwitchLambda(node, owner, (byte) 1);
                        snapshotObserver.observer.observeReads(node, callback, block);
                    }
                    return UnitObject.instance;
                }
        }
    }
}
