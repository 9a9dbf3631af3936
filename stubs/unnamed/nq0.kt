package unnamed

/** Stand-in for Compose's lazy-list item provider under its shrunk name: j is what a prefetch request records of it (ut). */
open class nq0(@JvmField val j: Any?)
