/*
 * Toggles the light status and navigation bar flags on the decor view; unlike androidx core, it
 * leaves the window's translucency and bar-background flags unchanged.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Stand-in for androidx core's WindowInsetsControllerCompat before API 30: the decor view's UI flags. */
public final class LegacyController extends SystemBarsController {
    public final Window window;

    public LegacyController(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        set(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            set(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    private void set(boolean light, int flag) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? visibility | flag : visibility & ~flag);
    }
}
