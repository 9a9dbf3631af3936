package unnamed;

/** Stand-in for kotlinx.coroutines' SendChannel.trySend under the name ContentChangeObserver uses. */
public interface ChangeChannel {
    /** Sends the value without suspending; returns the send result. */
    Object offer(Object value);
}
