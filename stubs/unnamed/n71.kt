package unnamed

/** Stand-in for Compose's vector PathNode.RelativeCurveTo under its shrunk name. */
data class n71(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float, @JvmField val dx3: Float, @JvmField val dy3: Float)
