package unnamed;

/** Stand-in for kotlinx's EventLoopImplBase under the name ThreadHolder extends: an event loop bound to one thread. */
public abstract class ThreadBase extends ThreadState {
    protected ThreadBase() {
    }

    public abstract Thread getThread();
}
