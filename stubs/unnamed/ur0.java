package unnamed;

/** Stand-in for androidx lifecycle's LifecycleEventObserver under its shrunk name; e = onStateChanged. */
public interface ur0 {
    void e(wr0 source, LifecycleEvent event);
}
