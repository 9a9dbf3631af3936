package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx core's WindowInsetsCompat under the name the files use. */
public class WindowInsetsSnapshot {
    /** The platform insets this snapshot wraps (null for one built without them). */
    public WindowInsets platformInsets;

    /**
     * toWindowInsetsCompat(insets, view): a snapshot of the platform insets; the view (may be null)
     * is the one they were dispatched to.
     */
    public static WindowInsetsSnapshot wrap(WindowInsets insets, View view) {
        WindowInsetsSnapshot snapshot = new WindowInsetsSnapshot();
        snapshot.platformInsets = insets;
        return snapshot;
    }
}
