/*
 * Adapts a call with a long argument into one step of the pipeline run. It uses the producer's
 * current state together with the stored delay, sink, error handler and next consumer.
 */
package unnamed;

public final class PipelineStep implements Consumer1 {

    public final Pattern2 producer;
    public final float delay;
    public final StepConfig sink;
    public final StepSettings errorHandler;
    public final Consumer1 next;

    public PipelineStep(Pattern2 producer, float delay, StepConfig sink, StepSettings errorHandler, Consumer1 next) {
        this.producer = producer;
        this.delay = delay;
        this.sink = sink;
        this.errorHandler = errorHandler;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a boxed Long, or the cast throws; the state is read again from the
        // producer on each call.
        long l = (long) obj;
        PipelineState state = (PipelineState) producer.state;
        DimensionUtils.runStep(state, l, delay, sink, errorHandler, next);
        return UnitObject.instance;
    }
}
