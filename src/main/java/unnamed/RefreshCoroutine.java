/*
 * Coroutine body that moves a lazy list's scroll position to a given item index at offset zero,
 * cancels any pending prefetch when the position changes, clears the stored key and remeasures the
 * attached node. invoke builds a fresh instance through create and runs its body at once.
 */
package unnamed;

public final class RefreshCoroutine extends CoroutineLambdaBase implements BinaryFunction {
    public final LazyListController controller;
    public final int itemCount;

    public RefreshCoroutine(LazyListController controller, int itemCount, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TaskScope scope = (TaskScope) p1;
        // A new instance keeps the captured controller and itemCount but binds the given
        // continuation; create does not use the scope.
        RefreshCoroutine coroutine = (RefreshCoroutine) this.create((Continuation) p2, scope);
        coroutine.invokeSuspend(VoidResult.instance);
        return VoidResult.instance;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RefreshCoroutine(controller, itemCount, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any state is touched.
        SetFactory2.throwOnFailure(result);
        ScrollPosition state = this.controller.position;
        // Moving to another item or offset cancels the pending prefetch.
        if (((IntState) state.indexState).getIntValue() != this.itemCount || ((IntState) state.offsetState).getIntValue() != 0) {
            PrefetchHandle pending = this.controller.prefetch;
            pending.cancel();

            // Clearing current after cancel drops the reference to the cancelled prefetch.
            pending.current = null;
        }

        // For itemCount 5 this sets index 5 and offset 0, so a second run finds the position
        // unchanged and leaves the prefetch alone.
        state.update(this.itemCount, 0);
        state.lastKey = null;
        LayoutNode root = this.controller.remeasurementNode;
        // Without an attached node, no remeasure happens.
        if (root != null) {
            root.remeasure();
        }
        return VoidResult.instance;
    }
}
