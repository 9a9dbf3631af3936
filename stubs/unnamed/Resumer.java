package unnamed;

/** Stand-in for the continuation a frame callback resumes (kotlinx's CancellableContinuation.resumeWith) under the
 * name FrameCallbackDispatcher uses: the result is the value, or a ResultFailure holding the exception. */
public interface Resumer {
    void resume(Object result);
}
