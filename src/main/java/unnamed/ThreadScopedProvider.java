/*
 * Gives each thread one ThreadState, created on first use as a ThreadHolder for that thread and
 * kept in a shared ThreadLocal. Later calls on the same thread return that same object.
 */
package unnamed;

public abstract class ThreadScopedProvider {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ThreadState current() {
        ThreadState threadState = (ThreadState) threadLocal.get();
        if (threadState == null) {
            threadState = new ThreadHolder(Thread.currentThread());
            threadLocal.set(threadState);
        }
        return threadState;
    }
}
