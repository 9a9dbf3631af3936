package unnamed

/** Stand-in for a Compose lazy-list prefetch request under its shrunk name: the item index and its provider. */
class jc0(@JvmField val index: Int, @JvmField val provider: nq0)
