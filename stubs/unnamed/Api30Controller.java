package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stand-in for androidx core's WindowInsetsControllerCompat.Impl30: the platform insets controller. */
public class Api30Controller extends SystemBarsController {
    public final Window window;

    public Api30Controller(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        set(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        set(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    private void set(boolean light, int appearance) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? appearance : 0, appearance);
        }
    }
}
