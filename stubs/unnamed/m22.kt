package unnamed

/** Stand-in for Compose's TextUnit accessors under its shrunk name: b is the unit type bits, c the value. */
object m22 {
    @JvmStatic
    fun b(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
