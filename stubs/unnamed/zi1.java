package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' SafeCollector under its shrunk name: the collector a flow's
 * block emits into, handing each value on to the downstream collector. Its own frame is released
 * with s() when collection ends.
 */
public final class zi1 extends tu implements u90 {
    public final u90 collector;
    public final CoroutineContext collectContext;

    public zi1(u90 collector, CoroutineContext collectContext) {
        super(null);
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object a(Object value, su<?> completion) {
        return collector.a(value, completion);
    }

    /** This frame is never resumed: a hands the caller's own continuation downstream. */
    @Override
    public Object r(Object result) {
        return result;
    }
}
