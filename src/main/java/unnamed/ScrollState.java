/*
 * Scroll state that hands scroll dispatch, scrolling and the in-progress query to a GestureHandler
 * built around a Block over this instance. Whether scrolling forward or backward is possible comes
 * from two derived values. It also keeps int state cells for an offset seeded from the
 * constructor, a pending value, a count and a minimum starting at Integer.MAX_VALUE, plus a
 * boolean state starting false and an event buffer.
 */
package unnamed;

public final class ScrollState implements ScrollableState {

    public final LazyValue scrollState;
    public float lastValue;

    public final IntState pendingState;
    public final IntState offsetState;
    public final IntState countState;
    public final EventBuffer listeners;
    public final IntState minState;

    public final GestureHandler gestureHandler;

    public final DerivedValue forwardState;

    public final DerivedValue backwardState;

    public ScrollState(int initialFirstVisibleItemScrollOffset) {
        offsetState = new IntState(initialFirstVisibleItemScrollOffset);
        pendingState = new IntState(0);
        countState = new IntState(0);
        scrollState = PointerUtils.mutableStateOf(Boolean.FALSE);
        listeners = new EventBuffer();
        minState = new IntState(Integer.MAX_VALUE);
        Block block = new Block(this, (byte) 10);
        gestureHandler = new GestureHandler(block);
        // The two derived values differ only in the ComparisonCheck kind byte, 0 for forward and 1
        // for backward, and are created after every other field is assigned.
        this.forwardState = DerivedStates.derivedOf(new ComparisonCheck(this, (byte) 0));
        backwardState = DerivedStates.derivedOf(new ComparisonCheck(this, (byte) 1));
    }

    @Override
    public final float dispatchScroll(float delta) {
        return gestureHandler.dispatchScroll(delta);
    }

    @Override
    public final Object scroll(ScrollPriority scrollPriority, BinaryFunction block, BaseContinuation continuation) {
        final Object invoke = gestureHandler.scroll(scrollPriority, block, continuation);
        // Any result other than the suspension marker becomes VoidResult.instance, so callers
        // either suspend or get the unit value.
        return invoke == CoroutineState.COROUTINE_SUSPENDED ? invoke : VoidResult.instance;
    }

    @Override
    public final boolean canScrollBackward() {
        return (Boolean) backwardState.getValue();
    }

    @Override
    public final boolean canScrollForward() {
        return (Boolean) forwardState.getValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return gestureHandler.isScrollInProgress();
    }

    /**
     * Shared static rule built from a SemanticsMerger and an Extractor with kind byte 2.
     */
    public static final PropertyRule defaultSpec = new PropertyRule(new SemanticsMerger((byte) 12), new Extractor((byte) 28), (byte) 2);
}
