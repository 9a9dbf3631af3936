package unnamed;

/** Stand-in for kotlinx's EventLoopImplBase.DelayedTask under the name DelayedTask extends: a task due at nanoTime. */
public abstract class DelayedTaskBase implements Runnable {
    public long nanoTime;

    public DelayedTaskBase(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + ']';
    }
}
