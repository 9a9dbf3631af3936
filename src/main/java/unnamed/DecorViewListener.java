package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The pre-draw listener DroynisActivity sets on its decor view after the content: it lets the
 * first frame draw and takes itself off.
 */
public final class DecorViewListener implements ViewTreeObserver.OnPreDrawListener {
    public final View decorView;
    public final ComponentActivity activity;

    public DecorViewListener(View decorView, ComponentActivity activity) {
        this.decorView = decorView;
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        decorView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
