package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for shrunk kotlinx helpers: f is CoroutineScope(context). */
public final class di {
    private di() {
    }

    public static CoroutineScope f(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Compose's Color(long): an ARGB long (0xAARRGGBB) to a colour long. */
    public static long c(long argb) {
        return Colors.fromArgb((int) argb);
    }
}
