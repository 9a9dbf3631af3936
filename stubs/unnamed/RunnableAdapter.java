package unnamed;

/** Stand-in for a Function0 wrapped as a Runnable under the name ViewActionBlock posts (kind 1: run the action). */
public final class RunnableAdapter implements Runnable {
    public final Action action;
    public final byte kind;

    public RunnableAdapter(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
