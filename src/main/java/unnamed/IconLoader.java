package unnamed;

import android.content.Context;

/** The hub's app-icon reader over the application context; no file in the tree reads through it. */
public final class IconLoader {
    public final Context context;

    public IconLoader(Context context) {
        this.context = context;
    }
}
