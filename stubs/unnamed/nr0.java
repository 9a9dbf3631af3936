package unnamed;

/** Stand-in for androidx lifecycle's Lifecycle.Event under its shrunk name: its constants are LifecycleEvent's. */
public final class nr0 {
    public static final LifecycleEvent ON_CREATE = LifecycleEvent.ON_CREATE;
    public static final LifecycleEvent ON_START = LifecycleEvent.ON_START;
    public static final LifecycleEvent ON_RESUME = LifecycleEvent.ON_RESUME;
    public static final LifecycleEvent ON_PAUSE = LifecycleEvent.ON_PAUSE;
    public static final LifecycleEvent ON_STOP = LifecycleEvent.ON_STOP;
    public static final LifecycleEvent ON_DESTROY = LifecycleEvent.ON_DESTROY;

    private nr0() {
    }
}
