package unnamed

/** Stand-in for Compose's vector PathNode.Close under its shrunk name; c is the one instance. */
class e71 private constructor() {
    override fun toString() = "Close"

    companion object {
        @JvmField
        val c = e71()
    }
}
