package unnamed

/** Stand-in for Compose's vector PathNode.CurveTo under its shrunk name. */
data class f71(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float, @JvmField val x3: Float, @JvmField val y3: Float)
