package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Stand-in for adding a pre-draw listener to a view's ViewTreeObserver under the name the files use. */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void attach(View view, ViewTreeObserver.OnPreDrawListener listener) {
        view.getViewTreeObserver().addOnPreDrawListener(listener);
    }
}
