package unnamed;

import android.os.Build;
import android.os.Trace;

/** Stand-in for a shrunk holder of Compose helpers. */
public final class p5 {
    private p5() {
    }

    /** Two layout keys (ActionDispatcher's library kind 10 sets them); keys only. */
    public static final Object c = new Object();
    public static final Object b_2 = new Object();

    /** Sets a trace counter (androidx.tracing's Trace.setCounter); system tracing has counters from API 29. */
    public static void P(String counterName, int value) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(counterName, value);
        }
    }
}
