package unnamed;

/** A task that can be started and cancelled. */
public interface CancellableTask2 {
    void start();

    /**
     * Stops the task begun by start.
     */
    void cancel();
}
