package unnamed;

/**
 * Stand-in for a shrunk merged runnable (a byte kind picks the body). Kind 9 is androidx lifecycle's
 * ProcessLifecycleOwner delayedPauseRunnable: once no activity is resumed it sends ON_PAUSE, and once
 * none is started either it sends ON_STOP. In ProcessLifecycle, startedCount/firstResume count the
 * resumed activities and "pause sent"; resumedCount/firstPause the started ones and "stop sent".
 */
public final class u implements Runnable {
    public final Object owner;
    public final byte kind;

    public u(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 9) {
            throw new IllegalStateException("no runnable of kind " + kind);
        }
        ProcessLifecycle lifecycle = (ProcessLifecycle) owner;
        if (lifecycle.startedCount == 0) {
            lifecycle.firstResume = true;
            lifecycle.registry.d(LifecycleEvent.ON_PAUSE);
        }
        if (lifecycle.resumedCount == 0 && lifecycle.firstResume) {
            lifecycle.registry.d(LifecycleEvent.ON_STOP);
            lifecycle.firstPause = true;
        }
    }
}
