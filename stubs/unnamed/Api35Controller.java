package unnamed;

import android.view.Window;

/** Stand-in for androidx core's WindowInsetsControllerCompat.Impl35 (same platform controller as 30). */
public final class Api35Controller extends Api30Controller {
    public Api35Controller(Window window) {
        super(window);
    }
}
