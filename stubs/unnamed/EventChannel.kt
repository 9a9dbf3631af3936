// Stand-in for kotlinx.coroutines' MutableSharedFlow (of interactions) under the name EventBuffer uses: it hands on
// to kotlinx's own MutableSharedFlow; send suspends while the buffer is full, offer never suspends.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class EventChannel(private val flow: MutableSharedFlow<Any?>) : EventFlow {
    override suspend fun collect(collector: FlowCollector<Any>) {
        @Suppress("UNCHECKED_CAST")
        flow.collect(collector as FlowCollector<Any?>)
    }

    suspend fun send(event: Any?) = flow.emit(event)

    fun offer(event: Any?): Boolean = flow.tryEmit(event)
}
