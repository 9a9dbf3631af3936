package unnamed

/** Stand-in for a boxed Compose Velocity under its shrunk name: x in the high and y in the low 32 bits of a. */
data class b82(@JvmField val a: Long) {
    companion object {
        /** The y component. */
        @JvmStatic
        fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    }
}
