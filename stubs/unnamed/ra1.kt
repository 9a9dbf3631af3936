package unnamed

/**
 * Stand-in for Compose's PointerInputChange under its shrunk name: the pointer's current state and
 * the state it had at the previous event.
 */
class ra1(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptimeMillis: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int,
    @JvmField val initiallyConsumed: Boolean,
    @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalEventPosition: Long,
    @JvmField val rawTime: Long,
)
