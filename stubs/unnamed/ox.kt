package unnamed

/**
 * Stand-in for an EmojiCompat InitCallback under its shrunk name: resolves the future [a] with true
 * when EmojiCompat has loaded, or with the failure; [b] is the object that registered it.
 */
class ox(@JvmField val a: uv0, @JvmField val b: Any?) {
    fun onInitialized() {
        a.complete(true)
    }

    fun onFailed(cause: Throwable?) {
        a.completeExceptionally(cause ?: IllegalStateException("EmojiCompat failed to load"))
    }
}
