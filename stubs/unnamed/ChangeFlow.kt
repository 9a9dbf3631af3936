// Stand-in for the channel behind Compose's animation-scale flow (a callbackFlow's channel) under the names
// AnimationScaleObserver and ContentChangeObserver use: ChangeFlow is the channel the content observer offers
// each change to, ChangeCollector waits for the next change, ScaleCollector is kotlinx's FlowCollector.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.FlowCollector

/** A conflated channel of change signals; offer never suspends. */
class ChangeFlow(@JvmField val channel: Channel<Any?> = Channel(Channel.CONFLATED)) : ChangeChannel {
    override fun offer(value: Any?): Any? = channel.trySend(value)
}

/** Waits on a ChangeFlow: awaitChange suspends until a change arrives (false once the channel is closed). */
class ChangeCollector(flow: ChangeFlow) {
    private val changes: ChannelIterator<Any?> = flow.channel.iterator()

    suspend fun awaitChange(): Boolean = changes.hasNext()

    /** Takes the change that awaitChange saw. */
    fun reset() {
        changes.next()
    }
}

typealias ScaleCollector = FlowCollector<Float>
