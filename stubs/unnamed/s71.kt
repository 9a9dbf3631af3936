package unnamed

/** Stand-in for Compose's vector PathNode.RelativeReflectiveCurveTo under its shrunk name. */
data class s71(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float)
