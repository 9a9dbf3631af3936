package unnamed

/** Stand-in for Compose's vector PathNode.VerticalTo under its shrunk name. */
data class v71(@JvmField val y: Float)
