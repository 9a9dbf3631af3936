package unnamed;

/** Stand-in for the owner of a compiled suspend function under the shrunk name its frame (InvokeContinuation) re-enters: n. */
public interface sx {
    Object n(Object first, su continuation);
}
