/*
 * Wraps a Thread supplied at construction and returns that same Thread from getThread.
 */
package unnamed;

public final class ThreadHolder extends ThreadBase {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        super();
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
