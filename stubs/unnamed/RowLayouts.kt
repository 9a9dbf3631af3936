// Stand-in for Compose's rowMeasurePolicy under the name the files use (see LayoutPolicies).
package unnamed

object RowLayouts {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, vertical: Any?, composer: r80, changed: Int) = LayoutPolicies.row(arrangement, vertical)
}
