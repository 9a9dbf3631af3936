/*
 * Releasing this object removes its scheduled task from the host view's handler, which cancels the
 * task if it has not run yet.
 */
package unnamed;

public final class RemoveCallbackAction implements Releasable {
    public final HostView view;
    public final ScheduledTask action;

    public RemoveCallbackAction(HostView view, ScheduledTask action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void release() {
        ScheduledTask action = this.action;
        this.view.handler.removeCallbacks(action);
    }
}
