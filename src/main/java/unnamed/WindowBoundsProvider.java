package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

/**
 * Reads the current window bounds through WindowManager.getCurrentWindowMetrics, a platform method
 * added in API level 30. The computeMetrics method pairs those bounds with the display density.
 * The currentWindowBounds method returns the bounds for an activity. INSTANCE and COMPAT_INSTANCE
 * are distinct objects with no state, so they behave identically.
 */
public final class WindowBoundsProvider implements WindowRectProvider, WindowMetricsSource {

    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();
    public static final WindowBoundsProvider COMPAT_INSTANCE = new WindowBoundsProvider();

    @Override
    public final WindowMetricsInfo computeMetrics(Context context, DensitySource densitySource) {
        WindowManager systemService = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        // Throws NullPointerException if the bounds are null; the WindowManager lookup must also
        // return non-null.
        return new WindowMetricsInfo(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public final Rect currentWindowBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }
}
