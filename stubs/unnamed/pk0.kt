package unnamed

/** Stand-in for Compose's IntRect under its shrunk name: left a, top b, right c, bottom d. */
data class pk0(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
