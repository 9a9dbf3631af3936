package unnamed

/**
 * Stand-in for Compose's many-channel scope-map subscription manager under its shrunk name: c holds
 * one gy0 (subscriber, channel) per subscription; d() starts it.
 */
class jy0 : js() {
    @JvmField val c: MutableList<gy0> = ArrayList()
    @JvmField var started: Boolean = false

    override fun d() {
        super.d()
        started = true
    }
}
