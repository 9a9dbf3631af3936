package unnamed

/**
 * Stand-in for Compose's store of managed (retained) values under its shrunk name: f says the
 * values are kept outside composition, g that the store has entered one; a() starts it empty.
 */
class av0 {
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false
    @JvmField val values: MutableMap<Any?, Any?> = HashMap()

    fun a() {
        values.clear()
    }
}
