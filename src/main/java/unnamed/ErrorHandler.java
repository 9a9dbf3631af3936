package unnamed;

/**
 * A continuation that can also build a resume token, decide retries and report a token.
 */
public interface ErrorHandler extends Continuation {
    ResumeToken createResult(Object value, CancelHandler onCancel);

    boolean shouldRetry(Throwable cause);

    void report(Object token);

    /** kotlin's Continuation.resume(value): resumes with the value as a success. */
    @SuppressWarnings("unchecked")
    default void resume(Object value) {
        resumeWith(value);
    }
}
