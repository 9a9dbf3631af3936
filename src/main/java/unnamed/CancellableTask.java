/*
 * Contract for a task that can start, pause, resume, and be scheduled or cancelled at set times.
 */
package unnamed;

public interface CancellableTask {
    void start();

    void pause();

    void resume();

    void scheduleAt(long time, ErrorLog log);

    void cancelAt(long time);

    void onCancel();
}
