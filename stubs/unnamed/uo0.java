package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in for kotlinx's Dispatchers.Main under a shrunk name: a.j is Main.immediate (empty where there is none). */
public final class uo0 {
    public static final uo0 a = new uo0();
    public final CoroutineContext j;

    private uo0() {
        CoroutineContext main;
        try {
            main = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        } catch (RuntimeException e) {
            main = EmptyCoroutineContext.INSTANCE;
        }
        this.j = main;
    }
}
