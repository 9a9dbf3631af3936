package unnamed;

/** A task that can be started and cancelled. */
public interface CancellableTask2 {
    void run();

    /**
     * Stops the task begun by run.
     */
    void cancel();
}
