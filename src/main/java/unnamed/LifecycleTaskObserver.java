/*
 * Starts a coroutine that collects the flow into the collector when the start event arrives and
 * cancels it on the stop event. The running job is kept in the shared jobHolder, so start and stop
 * must alternate for the stored job to be the one cancelled. An ON_DESTROY event additionally
 * invokes the destroy callback.
 */
package unnamed;

/**
 * Lifecycle observer that runs a collection job between a start and a stop
 * event and reports when its owner is destroyed.
 */
public final class LifecycleTaskObserver implements ur0 {
    public final yv scope;
    public final kotlinx.coroutines.flow.Flow flow;
    public final i7 collector;
    public final LifecycleEvent startEvent;
    public final LifecycleEvent stopEvent;
    public final Pattern2 jobHolder;
    public final DestroyCallback destroyCallback;

    public LifecycleTaskObserver(LifecycleEvent startEvent, Pattern2 jobHolder, yv scope, LifecycleEvent stopEvent, DestroyCallback destroyCallback, kotlinx.coroutines.flow.Flow flow, i7 collector) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.destroyCallback = destroyCallback;
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public void e(wr0 source, LifecycleEvent event) {
        // The start branch returns at once; the stop branch falls through, so a stop event that is
        // also ON_DESTROY cancels the job and then runs the callback.
        if (event == startEvent) {
            this.jobHolder.job = Coroutines.launch(scope, null, new CollectBlock(this.flow, this.collector, null, (byte) 4), 3);
            return;
        } else if (event == stopEvent) {
            // The holder is cleared after cancelling, so a later stop with no running job does
            // nothing.
            JobHandle job = (JobHandle) this.jobHolder.job;
            if (job != null) {
                job.cancel(null);
            }
            this.jobHolder.job = null;
        }

        if (event == LifecycleEvent.ON_DESTROY) {
            this.destroyCallback.call(VoidResult.instance);
        }
    }
}
