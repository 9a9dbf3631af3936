package unnamed

/**
 * Stand-in for Compose's prefetch handle-and-request under its shrunk name: the item at [index]
 * of [request]'s provider, prefetched by execute() unless cancelled first; g is set by the caller.
 */
class jb1(@JvmField val provider: Any?, @JvmField val index: Int, @JvmField val metrics: Any?, @JvmField val request: jc0) : vp0 {
    @JvmField var g: ut? = null
    @JvmField var cancelled: Boolean = false
    @JvmField var done: Boolean = false

    override fun cancel() {
        cancelled = true
    }

    /** Runs the request; false when it was cancelled. */
    fun execute(): Boolean {
        if (!cancelled) done = true
        return done
    }
}
