// Stand-in for kotlinx.coroutines' MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) factory under
// the name EventBuffer uses; hands on to kotlinx's own.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

object Channels {
    /** The flow with extraBufferCapacity; mask bit 0 gives replay its default, 0. */
    @JvmStatic fun create(extraBufferCapacity: Int, mask: Int, overflow: OverflowPolicy): EventChannel =
        EventChannel(MutableSharedFlow(0, extraBufferCapacity, overflow.overflow))
}
