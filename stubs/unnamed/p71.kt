package unnamed

/** Stand-in for Compose's vector PathNode.RelativeLineTo under its shrunk name. */
data class p71(@JvmField val dx: Float, @JvmField val dy: Float)
