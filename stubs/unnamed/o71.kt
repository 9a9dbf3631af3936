package unnamed

/** Stand-in for Compose's vector PathNode.RelativeHorizontalTo under its shrunk name. */
data class o71(@JvmField val dx: Float)
