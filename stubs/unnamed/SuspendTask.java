package unnamed;

/** Stand-in for the owner of a compiled suspend function under the name its frame (ContinuationImpl) re-enters. */
public interface SuspendTask {
    Object execute(Object first, Object second, su continuation);
}
