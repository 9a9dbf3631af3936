/*
 * A DelayedTask that, when run, resumes a stored continuation undispatched on a target event loop,
 * with the continuation appended to the task's text form.
 */
package unnamed;

public final class ScheduledAction extends DelayedTask {
    public final ResumableContinuation callback;
    public final EventLoopBase target;

    public ScheduledAction(EventLoopBase eventLoop, long time, ResumableContinuation continuation) {
        super(time);
        this.target = eventLoop;
        this.callback = continuation;
    }

    @Override
    public final void run() {
        // Resumes directly on the target loop instead of queuing another dispatch.
        this.callback.resumeUndispatched(this.target);
    }

    @Override
    public final String toString() {
        return super.toString() + this.callback;
    }
}
