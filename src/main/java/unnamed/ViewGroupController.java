/*
 * Lays out a set of edge items inside a host group, so each item fills one side of the current
 * insets. The constructor claims the items, registers with the host's controllers list, and copies
 * the host's insets and background color. applyLayout then walks the items from last to first,
 * sizing, showing and stacking them, and applyBackgroundColor recolors them. Each item may belong
 * to only one controller, and its controller field records the owner. State written to an
 * ItemStyle reaches a view only when the style has a holder.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class ViewGroupController {
    public final ParentGroup host;
    public final ArrayList items;
    public int mode;
    public boolean dirty;
    /**
     * Insets that size the items; each item's thickness comes from the matching side of this
     * value.
     */
    public Insets targetInsets;
    /**
     * Insets whose matching side decides whether an item is shown; a side of 0 hides the item.
     */
    public Insets currentInsets;

    public ViewGroupController(ParentGroup host, ArrayList children) {
        this.items = new ArrayList();
        this.currentInsets = Insets.ZERO;
        this.targetInsets = this.currentInsets;
        this.addItems(children, false);
        // The call with layer true is the one that claims each child and adds it to items.
        this.addItems(children, true);
        ArrayList controllers = host.controllers;
        // Registration, the insets copy, layout and coloring happen only when the host's list does
        // not already hold this controller.
        if (!controllers.contains(this)) {
            controllers.add(this);
            Insets currentInsets = host.currentInsets;
            Insets targetInsets = host.targetInsets;
            this.currentInsets = currentInsets;
            this.targetInsets = targetInsets;
            this.applyLayout();
            this.applyBackgroundColor(host.backgroundColor);
        }

        // host is assigned last; applyLayout and applyBackgroundColor read the insets and items
        // fields, not host.
        this.host = host;
    }

    /**
     * When layer is true, claims every child and fails fast on one that already has a controller;
     * with layer false no child is claimed.
     */
    public final void addItems(List children, boolean layer) {
        int i = 0;

        for (int count = children.size(); i < count; ++i) {
            Object child = children.get(i);
            LayoutItem item = (LayoutItem) child;

            if (true == layer) {
                ViewGroupController controller = item.controller;
                if (controller != null) {
                    // The index in the message is 1-based, e.g. "(2/3)" for the second of three
                    // children; children claimed before the throw stay claimed.
                    String message = item + " (" + (i + 1) + "/" + count + ") is already controlled by " + controller + " but is still added to " + this;
                    throw new IllegalStateException(message);
                }

                item.controller = this;
                this.items.add(item);
            }
        }
    }

    /**
     * Recolors each item that is not frozen and whose color differs, and pushes the drawable to
     * the item's view when a holder exists.
     */
    public final void applyBackgroundColor(int color) {
        ArrayList items = this.items;
        int i = items.size() - 1;

        while (i >= 0) {
            LayoutItem item = (LayoutItem) items.get(i);
            if (!item.frozen) {
                ColorDrawable background = item.background;
                // Skipping equal colors avoids resetting the drawable and the background on every
                // call.
                boolean dirty = item.backgroundColor != color;
                if (dirty) {
                    item.backgroundColor = color;
                    background.setColor(color);
                    ItemStyle style = item.style;
                    style.background = background;
                    ViewHolder holder = style.holder;
                    if (holder != null) {
                        ((View) holder.view).setBackground(background);
                    }
                }
            }
            --i;
        }
    }

    /**
     * Walks the items from last to first, so later items sit against the edges and each earlier
     * item is pushed inward by margins made from everything laid out after it.
     */
    public final void applyLayout() {
        ArrayList items = this.items;

        int i = items.size() - 1;
        // accumulated holds the combined insets of the items already handled in this pass; it
        // starts at zero, so the last item gets no margins.
        Insets accumulated = Insets.ZERO;
        while (i >= 0) {
            LayoutItem item = (LayoutItem) items.get(i);
            Insets current = this.currentInsets;
            Insets target = this.targetInsets;

            item.currentInsets = current;
            ItemStyle style = item.style;
            item.targetInsets = target;

            // Margins are rewritten, and the layout params set again, only when they differ from
            // the stored value.
            boolean margins = !style.margins.equals(accumulated);
            if (margins) {
                style.margins = accumulated;
                ViewHolder holder = style.holder;
                if (holder != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.layoutParams;
                    params.leftMargin = accumulated.left;
                    params.topMargin = accumulated.top;
                    params.rightMargin = accumulated.right;
                    params.bottomMargin = accumulated.bottom;
                    ((View) holder.view).setLayoutParams(params);
                }
            }

            Insets insets = Insets.ZERO;
            int delta = 0;
            int size;
            // type picks the side: 1 left, 2 top, 4 right, 8 bottom. The target side gives the
            // width or height, and the current side gives delta. Any other type leaves insets at
            // zero and delta at 0, so the item is hidden.
            switch(item.type) {
                case 1:
                    delta = item.currentInsets.left;
                    size = item.targetInsets.left;

                    if (style.width != size) {
                        style.width = size;
                        ViewHolder holder = style.holder;
                        if (holder != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.layoutParams;
                            params.width = size;
                            ((View) holder.view).setLayoutParams(params);
                        }
                    }

                    insets = Insets.of(delta, 0, 0, 0);
                    break;
                case 2:
                    delta = item.currentInsets.top;
                    size = item.targetInsets.top;

                    if (style.height != size) {
                        style.height = size;
                        ViewHolder holder = style.holder;
                        if (holder != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.layoutParams;
                            params.height = size;
                            ((View) holder.view).setLayoutParams(params);
                        }
                    }

                    insets = Insets.of(0, delta, 0, 0);
                    break;
                case 4:
                    delta = item.currentInsets.right;
                    size = item.targetInsets.right;

                    if (style.width != size) {
                        style.width = size;
                        ViewHolder holder = style.holder;
                        if (holder != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.layoutParams;
                            params.width = size;
                            ((View) holder.view).setLayoutParams(params);
                        }
                    }

                    insets = Insets.of(0, 0, delta, 0);
                    break;
                case 8:
                    delta = item.currentInsets.bottom;
                    size = item.targetInsets.bottom;

                    if (style.height != size) {
                        style.height = size;
                        ViewHolder holder = style.holder;
                        if (holder != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.layoutParams;
                            params.height = size;
                            ((View) holder.view).setLayoutParams(params);
                        }
                    }

                    insets = Insets.of(0, 0, 0, delta);
            }

            // Example: a type 8 item whose current bottom is 0 is hidden even when its target
            // bottom is 48, while a current bottom of 48 shows it with height 48.
            boolean visible = delta > 0;
            if (style.visible != visible) {
                style.visible = visible;
                ViewHolder holder = style.holder;
                if (holder != null) {
                    View holderView = (View) holder.view;
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    int vis = 8;
                    if (visible) {
                        vis = 0;
                    }

                    holderView.setVisibility(vis);
                }
            }

            // Alpha and scale follow the same rule as visibility: 1 when delta is positive, 0
            // otherwise.
            item.setAlpha(delta > 0 ? 1.0F : 0.0F);
            item.setScale(delta > 0 ? 1.0F : 0.0F);
            // Example: with a top item at index 0, a bottom item at index 1 and insets (0, 24, 0,
            // 48), the bottom item is handled first with zero margins and adds (0, 0, 0, 48), and
            // the top item then gets that as its margins.
            accumulated = Insets.union(accumulated, insets);
            --i;
        }
    }
}
