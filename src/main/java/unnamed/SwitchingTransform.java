/*
 * Wraps another Consumer1 and adapts its input or output by mode. Mode 0 unwraps a GestureNode and
 * returns the source's Boolean verdict on its delegate. Mode 1 runs the source on a CommitTimeline
 * and records the resulting chain's id in CommitRegistry.openIds. Any other mode passes a non-null
 * Long straight through.
 */
package unnamed;

public final class SwitchingTransform implements Consumer1 {
    public final byte mode;
    public final Consumer1 source;

    public SwitchingTransform(Consumer1 source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object target) {
        byte mode = this.mode;
        Consumer1 source = this.source;
        switch (mode) {
            case 0:
                ValueSupplier node = (ValueSupplier) target;
                if (node instanceof GestureNode) {
                    boolean runImmediately = ((Boolean) source.invoke(((GestureNode) node).delegate)).booleanValue();
                    return runImmediately;
                }
                // Any other node type goes to Unreachable.fail; null is returned only if that call
                // returns.
                Unreachable.fail("Node is not a GestureNode instance");
                return null;
            case 1:
                CommitTimeline commitTimeline = (CommitTimeline) target;
                CommitChain commitChain = (CommitChain) source.invoke(commitTimeline);
                // Holding the lock makes the read and reassignment of openIds one step for threads
                // that also lock it, so two ids recorded at once are both kept.
                synchronized (CommitRegistry.lock) {
                    CommitRegistry.openIds = CommitRegistry.openIds.plus(commitChain.id());
                }
                return commitChain;
            default:
                Long frameNanos = (Long) target;
                // Rejects a null frame time before the source is called.
                frameNanos.getClass();
                return source.invoke(frameNanos);
        }
    }
}
