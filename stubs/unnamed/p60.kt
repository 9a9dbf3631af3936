package unnamed

/**
 * Stand-in for EmojiCompat's ListenerDispatcher under its shrunk name: tells each callback the
 * load state reached (1 = loaded, otherwise failed with [cause]).
 */
class p60(private val callbacks: Collection<ox>, private val state: Byte, private val cause: Throwable?) : Runnable {
    override fun run() {
        for (callback in callbacks) {
            if (state == 1.toByte()) callback.onInitialized() else callback.onFailed(cause)
        }
    }
}
