package unnamed;

/**
 * Stand-in for kotlin's Continuation under its shrunk name, the one the checks' compiled suspend
 * functions take. The other names the files give a continuation are types it extends.
 */
public interface su<T> extends Continuation<T>, SuspendContinuation<T>, Resumable<T>, TaskContinuation<T>, SuspendFrame<T> {
}
