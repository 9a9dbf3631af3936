package unnamed;

import android.view.View;

/** A merged name; here: androidx core's protection-view holder, the view that shows a bar colour. */
public class MotionEventHolder {
    public Object view;

    public MotionEventHolder(View view) {
        this.view = view;
    }
}
