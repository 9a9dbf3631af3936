package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for androidx lifecycle's CloseableCoroutineScope under its shrunk name: a kotlinx
 * CoroutineScope that a view model closes (cancelling its job) when it is cleared.
 */
public final class zl implements CoroutineScope, AutoCloseable, oo, Scope {
    private final CoroutineContext context;

    public zl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void close() {
        JobKt.cancel(context, null);
    }

    public boolean isActive() {
        Job job = context.get(Job.Key);
        return job == null || job.isActive();
    }
}
