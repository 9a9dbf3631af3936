package unnamed

/**
 * Stand-in for Compose's ArcSpline.Arc under its shrunk name: one arc segment, its mode, its time
 * span [time1, time2] and its start and end points.
 */
class xd(
    @JvmField val mode: Int,
    @JvmField val time1: Float,
    @JvmField val time2: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)
