package unnamed

/** Stand-in for Compose's vector PathNode.ReflectiveCurveTo under its shrunk name. */
data class k71(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float)
