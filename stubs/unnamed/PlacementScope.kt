// Stand-in for Compose's Placeable.PlacementScope: places measured children; it is also the density that a
// placement block reads (a placement lambda captures no measure scope).
package unnamed

class PlacementScope(d: DensityScope, @JvmField val parentWidth: Int) : DensityScope(d.density, d.fontScale, d.layoutDirection) {
    fun place(placeable: TimeSpan, x: Int, y: Int) = placeable.placeAt(x, y)

    /** Mirrors x in a right-to-left layout, within the box placed into. */
    fun placeRelative(placeable: TimeSpan, x: Int, y: Int) =
        placeable.placeAt(if (layoutDirection == LayoutDirection.Rtl) parentWidth - placeable.width - x else x, y)
}
