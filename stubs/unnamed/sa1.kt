package unnamed

/**
 * Stand-in for Compose's PointerInputChangeEventProducer.PointerInputData under its shrunk name:
 * a pointer's last uptime a, position on screen b and whether it was down c.
 */
class sa1(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean)
