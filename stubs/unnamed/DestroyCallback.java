package unnamed;

/**
 * Stand-in for the continuation androidx lifecycle's repeatOnLifecycle waits on, under the name
 * LifecycleTaskObserver uses: call resumes it (with Unit) when the lifecycle is destroyed.
 */
public interface DestroyCallback {
    void call(Object value);
}
