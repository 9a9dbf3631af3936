// Stand-in for Compose's size modifiers (fillMaxWidth/Height/Size, width, height, size, heightIn, widthIn):
// layout modifier nodes that fix or bound a size within the incoming constraints.
package unnamed

object SizeModifiers {
    /** Bounds each of min/max width/height (INFINITY or a negative value leaves that bound as it is). */
    private class Bound(val minW: Float, val maxW: Float, val minH: Float, val maxH: Float,
        val fillW: Boolean, val fillH: Boolean) : MeasuringNode {
        override fun measure(density: DensityScope, measurable: IndexedValueSource, constraints: Long): LayoutResult {
            var loW = ConstraintMath.minWidth(constraints); var hiW = ConstraintMath.maxWidth(constraints)
            var loH = ConstraintMath.minHeight(constraints); var hiH = ConstraintMath.maxHeight(constraints)
            fun px(dp: Float) = density.toPx(dp)
            if (fillW && hiW != ConstraintMath.INFINITY) loW = hiW
            if (fillH && hiH != ConstraintMath.INFINITY) loH = hiH
            if (maxW >= 0) hiW = px(maxW).coerceIn(loW, hiW)
            if (minW >= 0) loW = px(minW).coerceIn(loW, hiW)
            if (maxH >= 0) hiH = px(maxH).coerceIn(loH, hiH)
            if (minH >= 0) loH = px(minH).coerceIn(loH, hiH)
            val p = measurable.toTimeline(ConstraintMath.make(loW, hiW, loH, hiH))
            return density.layout(p.width, p.height, LayoutDefaults.NO_ALIGNMENT_LINES,
                Consumer1 { s -> (s as PlacementScope).place(p, 0, 0); VoidResult.instance })
        }
    }

    /**
     * Negative dp means unset here, so width(-1f) leaves the width free, where Compose marks unset
     * with Dp.Unspecified and clamps a negative size to the least allowed.
     */
    private const val NONE = -1f

    /**
     * No fraction parameter here: fillMax always takes the whole bounded maximum, as Compose's
     * default fraction of 1 does.
     */
    @JvmStatic fun fillMaxWidth(modifier: StrokeStyle) = modifier.then(Bound(NONE, NONE, NONE, NONE, true, false))
    @JvmStatic fun fillMaxHeight(modifier: StrokeStyle) = modifier.then(Bound(NONE, NONE, NONE, NONE, false, true))
    @JvmStatic fun fillMaxSize(modifier: StrokeStyle) = modifier.then(Bound(NONE, NONE, NONE, NONE, true, true))
    @JvmStatic fun height(modifier: StrokeStyle, dp: Float) = modifier.then(Bound(NONE, NONE, dp, dp, false, false))
    @JvmStatic fun width(modifier: StrokeStyle, dp: Float) = modifier.then(Bound(dp, dp, NONE, NONE, false, false))
    @JvmStatic fun size(modifier: StrokeStyle, w: Float, h: Float) = modifier.then(Bound(w, w, h, h, false, false))
    @JvmStatic fun size(modifier: StrokeStyle, dp: Float) = size(modifier, dp, dp)
    @JvmStatic fun heightIn(modifier: StrokeStyle, min: Float, max: Float) = modifier.then(Bound(NONE, NONE, min, max, false, false))
    @JvmStatic fun widthIn(modifier: StrokeStyle, min: Float, max: Float) = modifier.then(Bound(min, max, NONE, NONE, false, false))

    @JvmStatic fun width(dp: Float) = width(StrokeStyle.EMPTY, dp)
    @JvmStatic fun height(dp: Float) = height(StrokeStyle.EMPTY, dp)

    @JvmField val FILL_MAX_WIDTH = fillMaxWidth(StrokeStyle.EMPTY)
    @JvmField val FILL_MAX_SIZE = fillMaxSize(StrokeStyle.EMPTY)
}
