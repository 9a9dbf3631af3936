package unnamed

/** Stand-in for Compose's vector PathNode.HorizontalTo under its shrunk name. */
data class g71(@JvmField val x: Float)
