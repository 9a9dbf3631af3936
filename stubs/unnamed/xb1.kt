package unnamed

/** Stand-in for a queued prefetch request of the Android prefetch scheduler under its shrunk name: a is 1 when urgent. */
class xb1(@JvmField val a: Int, @JvmField val b: jb1)
