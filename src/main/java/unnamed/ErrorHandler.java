package unnamed;

/**
 * A continuation that can also build a resume token, decide retries and report a token.
 */
public interface ErrorHandler extends Continuation {
    ResumeToken createResult(Object value, CancelHandler onCancel);

    boolean shouldRetry(Throwable cause);

    void report(Object token);
}
