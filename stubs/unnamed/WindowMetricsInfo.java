package unnamed;

/** Stand-in for androidx window's WindowMetrics under the name the files use: the window bounds and the display density. */
public final class WindowMetricsInfo {
    public final android.graphics.Rect bounds;
    public final float density;

    public WindowMetricsInfo(android.graphics.Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
