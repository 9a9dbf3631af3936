// Stand-in for Compose's rememberScrollState and Modifier.horizontalScroll/verticalScroll under the name the files use (see Scrolls).
package unnamed

object ScrollModifiers {
    @JvmStatic fun rememberScrollState(composer: r80) = Scrolls.rememberScrollState(composer)
    @JvmStatic fun horizontalScroll(modifier: StrokeStyle, state: Scrolls.State, reverse: Boolean) = Scrolls.horizontalScroll(modifier, state)
    @JvmStatic fun verticalScroll(modifier: StrokeStyle, state: Scrolls.State, reverse: Boolean) = Scrolls.verticalScroll(modifier, state)
}
