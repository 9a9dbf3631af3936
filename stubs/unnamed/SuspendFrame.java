package unnamed;

/** Stand-in for kotlin's Continuation under another name the files use (StateUpdater); su extends it. */
public interface SuspendFrame<T> extends Continuation<T> {
}
