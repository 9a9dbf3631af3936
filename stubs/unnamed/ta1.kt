package unnamed

/**
 * Stand-in for Compose's PointerInputEventData under its shrunk name: pointer id a, uptime b,
 * position on screen c, position d, down e, pressure f, type g, initially consumed i, historical
 * points j, scroll delta k, original event position l and its raw time m.
 */
class ta1(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Boolean,
    @JvmField val f: Float,
    @JvmField val g: Int,
    @JvmField val i: Boolean,
    @JvmField val j: List<Any?>,
    @JvmField val k: Long,
    @JvmField val l: Long,
    @JvmField val m: Long,
)
