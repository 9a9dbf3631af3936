package unnamed

/** Stand-in for Compose's LazyLayoutPrefetchState.PrefetchHandle under its shrunk name. */
fun interface vp0 {
    fun cancel()
}
