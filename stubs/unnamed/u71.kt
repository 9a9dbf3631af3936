package unnamed

/** Stand-in for Compose's vector PathNode.RelativeVerticalTo under its shrunk name. */
data class u71(@JvmField val dy: Float)
