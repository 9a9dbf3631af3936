package unnamed;

/** Stand-in type for a Compose/kotlinx internal under the name ChecksUiUtils uses; only library code merged into that file (accessibility, coroutine and segment internals) that the screens do not run reaches it, so it carries the members that code names and nothing implements them. */
public class ThreadState {
    /** For ThreadBase (kotlinx's event loop, merged under this name by the shrinker). */
    protected ThreadState() {
    }

    public ThreadState(int count, kotlin.coroutines.CoroutineContext context) {
    }

    public kotlinx.coroutines.ThreadContextElement[] elements;
    public Object[] values;
}
