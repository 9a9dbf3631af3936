package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' launch under its shrunk name: G(scope, context, block, mask) as BorderDrawer.launch. */
public final class of {
    private of() {
    }

    public static ScanJob G(oo scope, CoroutineContext context, Object block, int mask) {
        return BorderDrawer.launch(scope, context, block, mask);
    }

    /** The suspend function ResumableContinuation belongs to; its body is not in the tree, so it fails plainly if run. */
    public static Object r(Object receiver, long time, Object block, su frame) {
        throw new UnsupportedOperationException("of.r is not in the tree");
    }
}
