package unnamed

/** Stand-in for Compose's vector PathNode.LineTo under its shrunk name. */
data class h71(@JvmField val x: Float, @JvmField val y: Float)
