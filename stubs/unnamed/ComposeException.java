package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for androidx.compose.runtime's PlatformOptimizedCancellationException under the name
 * CompositionLeftException extends: a cancellation without a stack trace (kind: the merged class's kind).
 */
public class ComposeException extends CancellationException {
    public final byte kind;

    public ComposeException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
