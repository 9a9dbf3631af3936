package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in for kotlin's EmptyCoroutineContext under its shrunk name. */
public final class o20 {
    public static final CoroutineContext e = EmptyCoroutineContext.INSTANCE;

    private o20() {
    }
}
