package unnamed;

/** Stand-in for kotlin's Continuation under another name the files use; su extends it. */
public interface SuspendContinuation<T> extends Continuation<T> {
}
