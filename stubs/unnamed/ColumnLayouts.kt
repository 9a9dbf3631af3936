// Stand-in for Compose's columnMeasurePolicy under the name the files use.
package unnamed

object ColumnLayouts {
    /** Children stacked from the top (Arrangements.top), each aligned across by alignment. */
    @JvmStatic fun columnPolicy(arrangement: Any, alignment: Alignment, composer: r80, changed: Int): MeasurePolicy {
        require(arrangement === Arrangements.top) { "arrangement $arrangement" }
        return MeasurePolicy { scope, measurables, c ->
            val maxW = ConstraintMath.maxWidth(c)
            var remaining = ConstraintMath.maxHeight(c)
            val placeables = measurables.map {
                val p = (it as IndexedValueSource).toTimeline(ConstraintMath.make(0, maxW, 0, remaining))
                if (remaining != ConstraintMath.INFINITY) remaining = maxOf(0, remaining - p.height)
                p
            }
            val w = ConstraintMath.constrainWidth(placeables.maxOfOrNull { it.width } ?: 0, c)
            val h = ConstraintMath.constrainHeight(placeables.sumOf { it.height }, c)
            LayoutResult(w, h, LayoutDefaults.NO_ALIGNMENT_LINES, Consumer1 { s ->
                var y = 0
                for (p in placeables) {
                    (s as PlacementScope).place(p, alignment.align(p.width, w, scope.layoutDirection), y)
                    y += p.height
                }
                VoidResult.instance
            })
        }
    }
}
