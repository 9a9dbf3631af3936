package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Compose material's RippleHostView (the view EmptyViewGroup hosts ripples in) under the name that
 * file uses: a plain view that draws no ripple of its own.
 */
public final class RippleHostView extends View {
    public RippleHostView(Context context) {
        super(context);
    }
}
