package unnamed

/** Stand-in for a boxed Compose IntOffset under its shrunk name: x in the high and y in the low 32 bits of a. */
data class lk0(@JvmField val a: Long)
