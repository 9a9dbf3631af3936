package unnamed;

/** Stand-in for kotlin's CoroutineStackFrame under the name the files use: the caller's frame, if it is one. */
public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
