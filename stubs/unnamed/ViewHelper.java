package unnamed;

import android.view.View;

/** Stand-in for androidx core's view shims under the name ActionTask uses. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Marks the view important for content capture (API 30+), as Compose does before asking for its session. */
    public static void refreshContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
