package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' launch under its shrunk name: G(scope, context, block, mask) as BorderDrawer.launch. */
public final class of {
    private of() {
    }

    public static ScanJob G(oo scope, CoroutineContext context, Object block, int mask) {
        return BorderDrawer.launch(scope, context, block, mask);
    }
}
