package unnamed;

/** Stand-in for androidx lifecycle's LifecycleEventObserver under the name the files use. */
public interface LifecycleEventListener extends ur0 {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);

    @Override
    default void e(wr0 source, LifecycleEvent event) {
        onStateChanged(source, event);
    }
}
