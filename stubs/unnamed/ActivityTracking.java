package unnamed;

/** Stand-in for androidx lifecycle's ReportFragment under the name PlatformApi uses: Callbacks are its activity lifecycle callbacks. */
public final class ActivityTracking {
    private ActivityTracking() {
    }

    /** androidx lifecycle's LifecycleCallbacks (an Application.ActivityLifecycleCallbacks); the events it reports are its own. */
    public abstract static class Callbacks implements android.app.Application.ActivityLifecycleCallbacks {
    }
}
