// Stand-in for Compose's size modifiers (fillMaxWidth, height): layout modifier nodes that fix a size.
package unnamed

object SizeModifiers {
    /** Takes the whole width that the constraints allow. */
    private class FillWidth : MeasuringNode {
        override fun measure(density: DensityScope, measurable: IndexedValueSource, constraints: Long): LayoutResult {
            val max = ConstraintMath.maxWidth(constraints)
            val c = if (max == ConstraintMath.INFINITY) constraints else ConstraintMath.make(max, max,
                ConstraintMath.minHeight(constraints), ConstraintMath.maxHeight(constraints))
            return wrap(density, measurable.toTimeline(c))
        }
    }

    /** A fixed height in dp, kept within the constraints. */
    private class Height(val dp: Float) : MeasuringNode {
        override fun measure(density: DensityScope, measurable: IndexedValueSource, constraints: Long): LayoutResult {
            val h = ConstraintMath.constrainHeight(density.toPx(dp), constraints)
            return wrap(density, measurable.toTimeline(ConstraintMath.make(ConstraintMath.minWidth(constraints),
                ConstraintMath.maxWidth(constraints), h, h)))
        }
    }

    private fun wrap(density: DensityScope, p: TimeSpan) = density.layout(p.width, p.height,
        LayoutDefaults.NO_ALIGNMENT_LINES, Consumer1 { s -> (s as PlacementScope).place(p, 0, 0); VoidResult.instance })

    @JvmStatic fun fillMaxWidth(modifier: StrokeStyle) = modifier.then(FillWidth())
    @JvmStatic fun height(modifier: StrokeStyle, dp: Float) = modifier.then(Height(dp))
}
