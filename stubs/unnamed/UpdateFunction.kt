// Stand-in for kotlinx.coroutines' FlowCollector under the name StateUpdater implements: update is
// emit(value, continuation) as compiled code writes it, so a real Flow can be collected into it.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

interface UpdateFunction : FlowCollector<Any?> {
    fun update(value: Any?, frame: SuspendFrame<*>?): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { update(value, SuAdapter.of(it)) }
    }
}
