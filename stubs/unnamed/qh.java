package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** Stand-in for shrunk kotlinx helpers: B is newCoroutineContext, p is ensureActive. */
public final class qh {
    private qh() {
    }

    public static CoroutineContext B(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static void p(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
