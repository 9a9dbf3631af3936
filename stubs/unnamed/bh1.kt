package unnamed

/**
 * Stand-in for Compose's NestedScrollConnection under its shrunk name: O is onPostScroll (source,
 * consumed, available; packed Offsets) and k0 the suspending onPostFling (packed Velocities).
 */
interface bh1 {
    fun O(source: Int, consumed: Long, available: Long): Long

    fun k0(consumed: Long, available: Long, completion: su<*>): Any?
}
