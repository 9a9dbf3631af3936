/*
 * A Choreographer frame callback that passes the frame time in nanoseconds to producer and resumes
 * the waiting resumer with the outcome.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    public final Resumer resumer;
    public final Function1 producer;

    public FrameCallbackDispatcher(Resumer resumer, FrameClock frameClock, Function1 producer) {
        this.resumer = resumer;
        this.producer = producer;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;

        try {
            result = this.producer.invoke(frameTimeNanos);
        } catch (Throwable thr) {
            // A throwing producer is caught and its Throwable wrapped in ResultFailure, so the
            // resumer is resumed on every frame either way.
            result = new ResultFailure(thr);
        }

        this.resumer.resume(result);
    }
}
