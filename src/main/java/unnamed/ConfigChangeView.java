/*
 * Forwards every configuration change to the listener given at construction by calling its run
 * method, and does nothing else.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final ChangeListener listener;

    public ConfigChangeView(ChangeListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // getClass throws on a null configuration before the listener runs.
        configuration.getClass();
        listener.run();
    }
}
