package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for the suspend lambdas merged under this name, as kotlin Function2 (scope,
 * continuation) blocks for launch. Kind 4 (androidx lifecycle's flowWithLifecycle block, see
 * LifecycleTaskObserver): collects the flow into the collector.
 */
public final class CollectBlock implements kotlin.jvm.functions.Function2 {
    public final Object flow;
    public final Object collector;
    public final int kind;

    public CollectBlock(Object flow, Object collector, Object completion, byte kind) {
        this.flow = flow;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 4) {
            return ((Flow) flow).collect((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation);
        }
        throw new UnsupportedOperationException("CollectBlock kind " + kind + " is not in the tree");
    }
}
