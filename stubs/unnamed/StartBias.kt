// Stand-in for Compose's Alignment.Start and CenterHorizontally under the other type names a file gives a
// horizontal alignment (HorizontalAlign): a bias like HorizontalBias's.
package unnamed

class StartBias(@JvmField val bias: Float) : Alignment, HorizontalAlign, xe {
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
        val b = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
        return Math.round((1f + b) * (space - size) / 2f)
    }
}
