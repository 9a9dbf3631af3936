package unnamed;

/** Stand-in type for a Compose/kotlinx internal under the name ChecksUiUtils uses; only library code merged into that file (accessibility, coroutine and segment internals) that the screens do not run reaches it, so it carries the members that code names and nothing implements them. */
public abstract class DispatchedContinuation implements Continuation, Runnable {
    public kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public BaseContinuation continuation;
    public Object state;
    public int resumeMode;
    public Object countOrElement;

    public abstract void handleFatalException(Throwable exception);
}
