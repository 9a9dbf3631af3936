// Stand-in for Compose's Modifier.padding(start, top, end, bottom) with its default-args mask and LaunchedEffect
// under the name the files use.
package unnamed

object LayoutHelpers {
    @JvmStatic fun padding(modifier: StrokeStyle, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        UiKit.padding(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)

    /** LaunchedEffect(key) { block }: the block's coroutine runs once for the key (see Effects). */
    @JvmStatic fun launchedEffect(block: Any, composer: r80, key: Any?) = Effects.launched(composer, key, block)
}
