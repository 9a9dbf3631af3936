package unnamed;

/** Stand-in for kotlinx's ScopeCoroutine under the name IgnoringExceptionHandler extends: a coroutine in a context, resuming a continuation. */
public abstract class ScopedTask {
    public final ExecutionContext context;
    public final Resumable continuation;

    public ScopedTask(ExecutionContext context, Resumable continuation) {
        this.context = context;
        this.continuation = continuation;
    }

    /** Whether this coroutine takes over a failed child's exception (kotlinx's childCancelled). */
    public abstract boolean handles(Throwable cause);
}
