package unnamed

/** Stand-in for Compose's PrefetchScheduler under its shrunk name: a schedules a request. */
interface kb1 {
    fun a(handle: jb1)
}
