package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** Stand-in for shrunk kotlinx helpers: B is newCoroutineContext, p is ensureActive. */
public final class qh {
    private qh() {
    }

    public static CoroutineContext B(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static void p(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** materializeModifier: the modifier as the node takes it. */
    public static rq0 A(r80 composer, rq0 modifier) {
        return modifier;
    }

    /** Material3's Card(modifier, shape, colours, border, content): content in a filled, padded column. */
    public static void a(Object modifier, Object shape, Object colors, Object border, Object content, r80 composer, int changed,
            int mask) {
        long container = colors instanceof Long ? (Long) colors : Colors.UNSPECIFIED;
        UiKit.card(composer, (StrokeStyle) modifier, container, null, 16f,
                (UiKit.Content) c -> UiKit.callSlot3(content, ColumnScope.INSTANCE, c));
    }

    /** LazyColumn(modifier, state, padding, arrangement, ..., content). */
    public static void e(Object modifier, Object state, Object padding, Object arrangement, Object a, Object b, boolean reverse,
            Object c, Object content, r80 composer, int changed) {
        UiKit.lazyColumn(composer, (StrokeStyle) modifier, 16f, 8f, content);
    }
}
