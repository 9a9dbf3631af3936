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

    /** Modifier with an element the stand-ins do not draw (a scroll container's clip): the modifier as it is. */
    public static rq0 o(rq0 modifier, Object element) {
        return modifier;
    }

    /** A colour converted to its nearest supported colour space: the same colour here. */
    public static long N(long color) {
        return color;
    }

    /** currentCompositeKeyHash. */
    public static int z(r80 composer) {
        return Long.hashCode(composer.T);
    }

    /** LocalDensity (type only: the collapsible section that reads it is not run here). */
    public static p80 M(r80 composer) {
        throw Unreached.call("di.M");
    }
}
