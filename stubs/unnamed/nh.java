package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for shrunk kotlinx helpers: G is a job plus a context. */
public final class nh {
    private nh() {
    }

    public static CoroutineContext G(tl1 job, CoroutineContext context) {
        return job.job.plus(context);
    }

    /** CardDefaults.cardColors(containerColor): the colours a card is drawn with (its container colour here). */
    public static Object l(long containerColor, r80 composer) {
        return containerColor;
    }
}
