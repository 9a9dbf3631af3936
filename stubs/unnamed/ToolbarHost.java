package unnamed;

import android.view.ActionMode;
import android.view.View;

/** Stand-in for Compose's text toolbar host under the name ViewActionBlock uses: its view, the shown action mode (or null) and its callback. */
public class ToolbarHost {
    public View view;
    public ActionMode actionMode;
    public Callback callback;

    public ToolbarHost(View view, Callback callback) {
        this.view = view;
        this.callback = callback;
    }

    /** What the host tells when its effect starts. */
    public interface Callback {
        void begin();
    }
}
