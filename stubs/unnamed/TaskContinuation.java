package unnamed;

/** Stand-in for kotlin's Continuation under another name the files use (PackageListLoader); su extends it. */
public interface TaskContinuation<T> extends Continuation<T> {
}
