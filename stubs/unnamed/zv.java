package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for a merged library type under its shrunk name; COROUTINE_SUSPENDED is kotlin's
 * suspension marker (CoroutineSingletons.COROUTINE_SUSPENDED), the value a suspending call returns
 * when it suspends.
 */
public interface zv {
    Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
