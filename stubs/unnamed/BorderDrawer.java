package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for kotlinx's CoroutineScope.launch under the name the files use. */
public final class BorderDrawer {
    private BorderDrawer() {
    }

    /**
     * launch(context, block) with R8's default-args mask: bit 0 set means the context takes its
     * default (EmptyCoroutineContext); the start is always DEFAULT. The block is a kotlin
     * Function2 or the files' BinaryFunction (invoke(scope, continuation)). The job comes back as a
     * ScanJob, the name some files give it.
     */
    public static ScanJob launch(Object scope, CoroutineContext context, Object block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // The scope comes under other names too (Scope, Job); each is a CoroutineScope.
        return new LaunchedJob(BuildersKt.launch((CoroutineScope) scope, used, CoroutineStart.DEFAULT, asFunction(block)));
    }

    static Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> asFunction(Object block) {
        if (block instanceof Function2) {
            return (Function2) block;
        }
        BinaryFunction function = (BinaryFunction) block;
        // Compiled lambdas cast the continuation to the shrunk continuation type.
        return (scope, continuation) -> function.invoke(scope, SuAdapter.of(continuation));
    }

    /** kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) with its default-args mask (bit 0: capacity RENDEZVOUS). */
    public static Channel createChannel(int capacity, int mask, Object onUndeliveredElement) {
        return new Channel((mask & 1) != 0 ? 0 : capacity);
    }
}
