// Stand-in for Compose's row, column and box measure policies (rowMeasurePolicy, columnMeasurePolicy,
// maybeCachedBoxMeasurePolicy): children laid out along an axis by an arrangement, across it by an alignment,
// with weights (a child's Weight parent data takes a share of the room left); or stacked in a box.
package unnamed

object LayoutPolicies {
    /** A policy under each name the files give a row, column or box policy. */
    interface AnyPolicy : RowMeasurePolicy, ColumnMeasurePolicy, ColumnPolicy, RowPolicy, qp, ui1, zm, ba1, up0, EmptyMeasurePolicy

    /** A child's weight (Modifier.weight in a row or column). */
    class Weight(@JvmField val weight: Float, @JvmField val fill: Boolean)

    /** A child's own alignment in a box or across a row or column (Modifier.align). */
    class Align(@JvmField val alignment: Any)

    private fun parentData(m: Any?, type: Class<*>): Any? = if (m is LayoutNode) m.parentData(type) else null

    @JvmStatic fun row(arrangement: Any?, vertical: Any?): AnyPolicy = Linear(true, arrangement, vertical)
    @JvmStatic fun column(arrangement: Any?, horizontal: Any?): AnyPolicy = Linear(false, arrangement, horizontal)
    @JvmStatic fun box(alignment: Any?, propagateMinConstraints: Boolean): AnyPolicy = Stack(alignment, propagateMinConstraints)

    private class Linear(val horizontal: Boolean, val arrangement: Any?, val cross: Any?) : AnyPolicy {
        override fun measure(scope: DensityScope, measurables: List<*>, constraints: Long): LayoutResult {
            val mainMax = if (horizontal) ConstraintMath.maxWidth(constraints) else ConstraintMath.maxHeight(constraints)
            val mainMin = if (horizontal) ConstraintMath.minWidth(constraints) else ConstraintMath.minHeight(constraints)
            val crossMax = if (horizontal) ConstraintMath.maxHeight(constraints) else ConstraintMath.maxWidth(constraints)
            val crossMin = if (horizontal) ConstraintMath.minHeight(constraints) else ConstraintMath.minWidth(constraints)
            val arr = arrangement as? SpacedArrangement ?: SpacedArrangement.START
            val gap = scope.toPx(arr.spaceDp)
            val n = measurables.size
            val placeables = arrayOfNulls<TimeSpan>(n)
            var used = gap * maxOf(0, n - 1)
            var totalWeight = 0f
            fun c(mainLo: Int, mainHi: Int, crossHi: Int) = if (horizontal) ConstraintMath.make(mainLo, mainHi, 0, crossHi)
                else ConstraintMath.make(0, crossHi, mainLo, mainHi)
            for (i in 0 until n) {
                val w = parentData(measurables[i], Weight::class.java) as Weight?
                if (w != null && w.weight > 0f) { totalWeight += w.weight; continue }
                val room = if (mainMax == ConstraintMath.INFINITY) ConstraintMath.INFINITY else maxOf(0, mainMax - used)
                val p = (measurables[i] as IndexedValueSource).toTimeline(c(0, room, crossMax))
                placeables[i] = p
                used += if (horizontal) p.width else p.height
            }
            if (totalWeight > 0f) {
                val room = if (mainMax == ConstraintMath.INFINITY) 0 else maxOf(0, mainMax - used)
                for (i in 0 until n) {
                    val w = parentData(measurables[i], Weight::class.java) as Weight? ?: continue
                    if (w.weight <= 0f) continue
                    // Unlike Compose, which hands the rounding remainder out so weighted sizes add
                    // up to the room, each share here is rounded alone: room 10 over three weights
                    // of 1 gives 3 each, leaving 1 pixel unused.
                    val share = Math.round(room * w.weight / totalWeight)
                    val p = (measurables[i] as IndexedValueSource).toTimeline(c(if (w.fill) share else 0, share, crossMax))
                    placeables[i] = p
                    used += if (horizontal) p.width else p.height
                }
            }
            val ps = placeables.map { it!! }
            // Unlike Compose, where a row or column wraps its children unless weights fill it or
            // its min constraint is larger, an arrangement whose kind is not KIND_PACKED or that
            // has an alignment makes it take the whole bounded main size here.
            val fills = totalWeight > 0f || arr.kind != SpacedArrangement.KIND_PACKED || arr.alignment != null
            val main = maxOf(mainMin, if (fills && mainMax != ConstraintMath.INFINITY) mainMax else minOf(used, mainMax))
            val crossSize = (ps.maxOfOrNull { if (horizontal) it.height else it.width } ?: 0).coerceIn(crossMin, crossMax)
            val w = if (horizontal) main else crossSize
            val h = if (horizontal) crossSize else main
            return LayoutResult(w, h, LayoutDefaults.NO_ALIGNMENT_LINES, Consumer1 { s ->
                s as PlacementScope
                val sizes = ps.map { if (horizontal) it.width else it.height }.toIntArray()
                val pos = arr.positions(sizes, main, scope, horizontal)
                for (i in ps.indices) {
                    val p = ps[i]
                    val own = (parentData(measurables[i], Align::class.java) as Align?)?.alignment ?: cross
                    if (horizontal) {
                        val x = if (s.layoutDirection == LayoutDirection.Rtl) main - pos[i] - p.width else pos[i]
                        s.place(p, x, Aligns.vertical(own, p.height, crossSize))
                    } else {
                        s.place(p, Aligns.horizontal(own, p.width, crossSize, s.layoutDirection), pos[i])
                    }
                }
                VoidResult.instance
            })
        }
    }

    private class Stack(val alignment: Any?, val propagateMin: Boolean) : AnyPolicy {
        override fun measure(scope: DensityScope, measurables: List<*>, constraints: Long): LayoutResult {
            val c = if (propagateMin) constraints else ConstraintMath.make(0, ConstraintMath.maxWidth(constraints), 0,
                ConstraintMath.maxHeight(constraints))
            val ps = measurables.map { (it as IndexedValueSource).toTimeline(c) }
            val w = ConstraintMath.constrainWidth(ps.maxOfOrNull { it.width } ?: 0, constraints)
            val h = ConstraintMath.constrainHeight(ps.maxOfOrNull { it.height } ?: 0, constraints)
            return LayoutResult(w, h, LayoutDefaults.NO_ALIGNMENT_LINES, Consumer1 { s ->
                s as PlacementScope
                for (i in ps.indices) {
                    val own = (parentData(measurables[i], Align::class.java) as Align?)?.alignment ?: alignment
                    s.place(ps[i], Aligns.horizontal(own, ps[i].width, w, s.layoutDirection), Aligns.vertical(own, ps[i].height, h))
                }
                VoidResult.instance
            })
        }
    }
}
