package unnamed;

/**
 * Stand-in for androidx window's WindowMetricsCalculator under the name WindowBoundsProvider implements:
 * computeMetrics and currentWindowBounds; getWindowBounds (WindowRectProvider's name) is currentWindowBounds.
 */
public interface WindowMetricsSource extends WindowRectProvider {
    WindowMetricsInfo computeMetrics(android.content.Context context, DensitySource densitySource);

    android.graphics.Rect currentWindowBounds(android.app.Activity activity);

    @Override
    default android.graphics.Rect getWindowBounds(android.app.Activity activity) {
        return currentWindowBounds(activity);
    }
}
