/*
 * A ViewGroup that measures to zero size and ignores layout. It is created with one
 * RippleHostView, which is added as a child, recorded in both lists and counted.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class EmptyViewGroup extends ViewGroup {

    public final byte kind = 5;

    public final ArrayList children;
    public final ArrayList hosts;
    public final lj0 lock;

    /** Number of views added. */
    public int count;

    public EmptyViewGroup(Context context) {
        super(context);
        this.children = new ArrayList();
        this.hosts = new ArrayList();
        this.lock = new lj0((byte) 29);
        RippleHostView innerTextView = new RippleHostView(context);
        // With clipping off, children can draw beyond this view's zero-size bounds.
        this.setClipChildren(false);
        this.addView(innerTextView);
        this.children.add(innerTextView);
        this.hosts.add(innerTextView);
        this.count = 1;
        this.setTag(2131034172, true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {}

    /**
     * Left empty, so layout requests from children stop here instead of reaching the parent.
     */
    @Override
    public final void requestLayout() {}

}
