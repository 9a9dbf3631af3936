package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx's CoroutineScope.launch under the name ActionTask and LifecycleTaskObserver use (see BorderDrawer.launch). */
public final class Coroutines {
    private Coroutines() {
    }

    /** launch(context, block) with R8's default-args mask (bit 0: the context takes its default). */
    public static ScanJob launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return BorderDrawer.launch(scope, context, block, mask);
    }
}
