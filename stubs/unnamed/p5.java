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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.setCounter(counterName, value);
        }
    }

    /**
     * Material3's Badge(modifier, containerColor, contentColor, content): a small pill in the error colour (the
     * colours given where specified) with its content in a row.
     */
    public static void b(StrokeStyle modifier, long containerColor, long contentColor, Object content, Object composerObject,
            int changed) {
        r80 composer = (r80) composerObject;
        ColorScheme scheme = UiKit.scheme(composer);
        long container = containerColor != 0L && containerColor != Colors.UNSPECIFIED ? containerColor : scheme.w;
        long onContainer = contentColor != 0L && contentColor != Colors.UNSPECIFIED ? contentColor : scheme.x;
        StrokeStyle m = UiKit.padding(UiKit.background(modifier == null ? StrokeStyle.EMPTY : modifier, container,
                BorderShape.CIRCLE), 4.0F, 0.0F);
        java.util.Map<CompositionLocal, Object> locals = java.util.Collections.singletonMap(Colors.LocalContentColor, onContainer);
        composer.provide(locals, (UiKit.Content) c -> UiKit.row(c, m, 0.0F, null,
                (UiKit.Content) r -> UiKit.callSlot3(content, vi1.a, r)));
    }
}
