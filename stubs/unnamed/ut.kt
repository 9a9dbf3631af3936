package unnamed

/** Stand-in for what a Compose prefetch handle records of its item provider, under its shrunk name. */
class ut(@JvmField val a: Any?)
