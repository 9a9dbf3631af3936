package unnamed

/** Stand-in for Compose's vector PathNode.MoveTo under its shrunk name. */
data class i71(@JvmField val x: Float, @JvmField val y: Float)
