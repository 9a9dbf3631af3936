package unnamed

/**
 * Stand-in for Compose's PopupPositionProvider under its shrunk name: d is calculatePosition
 * (anchor bounds, window size, layout direction, popup content size), giving a packed IntOffset.
 */
interface y01 {
    fun d(anchorBounds: pk0, size: Long, direction: vn0, contentSize: Long): Long
}
