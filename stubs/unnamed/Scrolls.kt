// Stand-in for Compose's scrolling (ScrollState, Modifier.verticalScroll/horizontalScroll): a layout modifier
// node that measures its content without a bound along the axis, shows the part the state's offset selects, and
// clips the rest; the host scrolls it by drags and brings a node into view before a test clicks it.
package unnamed

object Scrolls {
    /** The scroll offset in pixels (0..max); max is known after a layout. */
    open class State(@JvmField var value: Int) {
        @JvmField var max = 0
    }

    open class Clipping(@JvmField val state: State, @JvmField val vertical: Boolean) : MeasuringNode {
        override fun measure(density: DensityScope, measurable: IndexedValueSource, constraints: Long): LayoutResult {
            val c = if (vertical) ConstraintMath.make(ConstraintMath.minWidth(constraints), ConstraintMath.maxWidth(constraints), 0, ConstraintMath.INFINITY)
                else ConstraintMath.make(0, ConstraintMath.INFINITY, ConstraintMath.minHeight(constraints), ConstraintMath.maxHeight(constraints))
            val p = measurable.toTimeline(c)
            val w = ConstraintMath.constrainWidth(p.width, constraints)
            val h = ConstraintMath.constrainHeight(p.height, constraints)
            state.max = maxOf(0, if (vertical) p.height - h else p.width - w)
            state.value = state.value.coerceIn(0, state.max)
            return density.layout(w, h, LayoutDefaults.NO_ALIGNMENT_LINES, Consumer1 { s ->
                s as PlacementScope
                if (vertical) s.place(p, 0, -state.value) else s.place(p, -state.value, 0)
                VoidResult.instance
            })
        }
    }

    @JvmStatic fun rememberScrollState(composer: r80): State {
        var s = composer.rememberedValue()
        if (s === r80.EMPTY) { s = State(0); composer.updateRememberedValue(s) }
        return s as State
    }

    @JvmStatic fun verticalScroll(modifier: StrokeStyle, state: State): rq0 = modifier.then(Clipping(state, true))
    @JvmStatic fun horizontalScroll(modifier: StrokeStyle, state: State): rq0 = modifier.then(Clipping(state, false))
}
