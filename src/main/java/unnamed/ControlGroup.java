/*
 * Groups EdgeProtection items under one ViewOverlayAttacher and pushes the owner's insets and
 * background colour into each item's view state. The constructor claims every given item and
 * registers the group in the owner's pendingItems once. It then copies the owner's current and
 * target insets and runs updateLayout and applyBackgroundColor so the views match at once. Both
 * update methods walk items from last to first. They change a view's layout params, background or
 * visibility only when the stored state value changes, and only when the state has an attachment.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ControlGroup {
    public int color;
    public final ArrayList items;
    public EdgeInsets insets;
    public final ViewOverlayAttacher owner;
    public boolean collapsed;
    public EdgeInsets targetInsets;

    public ControlGroup(ViewOverlayAttacher owner, ArrayList items) {
        // The group keeps its own list, filled by attachItems, and does not keep the caller's
        // list.
        ArrayList untrackedItems = new ArrayList();
        this.items = untrackedItems;
        // Both inset fields start at ZERO and keep that value only if the owner already lists this
        // group.
        EdgeInsets initialInsets = EdgeInsets.ZERO;
        this.insets = initialInsets;
        this.targetInsets = initialInsets;
        this.owner = owner;

        // The first pass, with isAdding false, only casts and null-checks each element. A bad
        // element therefore fails before any item is claimed by the second pass.
        attachItems(items, false);
        attachItems(items, true);

        // The contains check keeps the group from being registered twice; the syncing steps below
        // run only on first registration.
        ArrayList allItems = owner.pendingItems;
        if (!allItems.contains(this)) {
            allItems.add(this);
            EdgeInsets current = owner.currentState;
            EdgeInsets target = owner.targetState;
            this.insets = current;
            this.targetInsets = target;

            // Layout runs before colour, both against the insets just copied from the owner.
            this.updateLayout();
            this.applyBackgroundColor(owner.backgroundColor);
        }
    }

    /**
     * Walks newItems in order. With isAdding true it makes this group the controller of each item
     * and appends the item to items. An item that already has a controller raises
     * IllegalStateException naming its 1-based position, for example "(2/3)" for the second of
     * three items; items before it stay claimed by this group.
     */
    public final void attachItems(ArrayList newItems, boolean isAdding) {
        int index = 0;
        int size = newItems.size();
        for (Object raw : newItems) {
            EdgeProtection item = (EdgeProtection) raw;
            item.getClass();

            if (true == isAdding) {
                ControlGroup current = item.controller;
                if (current != null) {
                    throw new IllegalStateException(
                            item + " (" + (index + 1) + "/" + size + ") is already controlled by " + current + " but is still added to " + this);
                }
                item.controller = this;
                this.items.add(item);
            }
            ++index;
        }
    }

    /**
     * Gives every item without a custom drawable the new colour, but only when its stored colour
     * differs. The item's own ColorDrawable is recoloured, stored as the state's background, and
     * set on the attached view if there is one.
     */
    public final void applyBackgroundColor(int backgroundColor) {
        ArrayList items = this.items;
        int count = items.size();
        for (int index = count - 1; index >= 0; index--) {
            Object raw = items.get(index);
            EdgeProtection item = (EdgeProtection) raw;

            // Items flagged customDrawable keep their own background untouched.
            if (!item.customDrawable) {
                ColorDrawable currentDrawable = item.drawable;
                int currentColor = item.color;

                if (currentColor != backgroundColor) {
                    item.color = backgroundColor;
                    currentDrawable.setColor(backgroundColor);
                    EdgeViewState state = item.state;
                    state.background = currentDrawable;

                    AttachedView motionRunner = state.attachment;
                    if (motionRunner != null) {
                        View view = (View) motionRunner.view;
                        view.setBackground(currentDrawable);
                    }
                }
            }
        }
    }

    /**
     * For each item, copies the group's two inset sets into the item. It sets the item's margins
     * to the accumulated edge insets of the items already visited and sizes the item's strip from
     * the target inset on its side. The strip is shown, with alpha and fraction 1, only when the
     * current inset on that side is positive.
     */
    public final void updateLayout() {
        ArrayList items = this.items;
        int count = items.size();
        // borderThickness collects the edge insets of items already visited, so each item is
        // offset by the strips that come after it in the list; the first item visited (the last in
        // the list) always gets ZERO margins.
        EdgeInsets borderThickness = EdgeInsets.ZERO;
        for (int index = count - 1; index >= 0; index--) {
            Object raw = items.get(index);
            EdgeProtection item = (EdgeProtection) raw;

            EdgeInsets targetInsets = this.insets;
            EdgeInsets desiredInsets = this.targetInsets;

            item.insets = targetInsets;
            EdgeViewState state = item.state;
            item.targetInsets = desiredInsets;

            // Margins are written only when the stored margins differ, which avoids a
            // setLayoutParams call, and the relayout it requests, on every pass.
            if (!state.margins.equals(borderThickness)) {
                state.margins = borderThickness;
                AttachedView motionRunner = state.attachment;
                if (motionRunner != null) {
                    View view = (View) motionRunner.view;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) motionRunner.params;
                    layoutParams.leftMargin = borderThickness.left;
                    layoutParams.topMargin = borderThickness.top;
                    layoutParams.rightMargin = borderThickness.right;
                    layoutParams.bottomMargin = borderThickness.bottom;
                    view.setLayoutParams(layoutParams);
                }
            }

            int edgeThickness = 0;
            EdgeInsets edgeInsets = EdgeInsets.ZERO;

            // side picks the edge: 1 left, 2 top, 4 right, 8 bottom. Width (left/right) or height
            // (top/bottom) follows the target inset, while the thickness used for visibility and
            // the union is the current inset. For example, side 4 with insets.right 0 and
            // targetInsets.right 48 sets width 48 but hides the view and gives alpha 0. Any other
            // side leaves thickness 0 and adds nothing to the union.
            switch (item.side) {
                case 1:
                    int sampledWidth = item.insets.left;
                    edgeThickness = sampledWidth;
                    int targetWidth = item.targetInsets.left;
                    if (state.width != targetWidth) {
                        state.width = targetWidth;
                        AttachedView resizeHandler = state.attachment;
                        if (resizeHandler != null) {
                            View view = (View) resizeHandler.view;
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) resizeHandler.params;
                            layoutParams.width = targetWidth;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    edgeInsets = EdgeInsets.create(edgeThickness, 0, 0, 0);
                    break;
                case 2:
                    sampledWidth = item.insets.top;
                    edgeThickness = sampledWidth;
                    targetWidth = item.targetInsets.top;
                    if (state.height != targetWidth) {
                        state.height = targetWidth;
                        AttachedView resizeHandler = state.attachment;
                        if (resizeHandler != null) {
                            View view = (View) resizeHandler.view;
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) resizeHandler.params;
                            layoutParams.height = targetWidth;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    edgeInsets = EdgeInsets.create(0, edgeThickness, 0, 0);
                    break;
                case 4:
                    edgeThickness = item.insets.right;
                    int trailingWidth = edgeThickness;
                    targetWidth = item.targetInsets.right;
                    if (state.width != targetWidth) {
                        state.width = targetWidth;
                        AttachedView resizeHandler = state.attachment;
                        if (resizeHandler != null) {
                            View view = (View) resizeHandler.view;
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) resizeHandler.params;
                            layoutParams.width = targetWidth;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    edgeInsets = EdgeInsets.create(0, 0, trailingWidth, 0);
                    edgeThickness = trailingWidth;
                    break;
                case 8:
                    edgeThickness = item.insets.bottom;
                    int finalY = edgeThickness;
                    targetWidth = item.targetInsets.bottom;
                    if (state.height != targetWidth) {
                        state.height = targetWidth;
                        AttachedView resizeHandler = state.attachment;
                        if (resizeHandler != null) {
                            View view = (View) resizeHandler.view;
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) resizeHandler.params;
                            layoutParams.height = targetWidth;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    edgeInsets = EdgeInsets.create(0, 0, 0, finalY);
                    edgeThickness = finalY;
                    break;
            }

            // Visibility uses View.VISIBLE (0) or View.GONE (8), applied only when it changes.
            boolean activeState = edgeThickness > 0;
            if (state.visible != activeState) {
                state.visible = activeState;
                AttachedView resizeHandler = state.attachment;
                if (resizeHandler != null) {
                    View view = (View) resizeHandler.view;
                    view.setVisibility(activeState ? 0 : 8);
                }
            }

            // Alpha and fraction always get the same 0 or 1 value, and both are set on every pass.
            float clampedAlpha = edgeThickness > 0 ? 1.0F : 0.0F;
            item.applyAlpha(clampedAlpha);
            float finalAlpha = edgeThickness > 0 ? 1.0F : 0.0F;
            item.applyFraction(finalAlpha);

            borderThickness = EdgeInsets.union(borderThickness, edgeInsets);
        }
    }
}
