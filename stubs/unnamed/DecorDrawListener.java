package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for androidx activity's ReportFullyDrawnExecutor: set on the decor view when content is
 * set, it takes itself off after the first frame is drawn (or when the activity is destroyed).
 */
public final class DecorDrawListener implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity host;
    private boolean attached;

    public DecorDrawListener(Activity host) {
        this.host = host;
    }

    public void viewCreated(View decorView) {
        if (!attached) {
            attached = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public void onDraw() {
        // A draw listener may not remove itself while the draw is running: that is posted.
        host.getWindow().getDecorView().post(this);
    }

    @Override
    public void run() {
        View decorView = host.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnDrawListener(this);
    }
}
